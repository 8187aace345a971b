package it.unitn.disi.ronchet.sudoku.cells;

import it.unitn.disi.ronchet.sudoku.Sudoku;

import javafx.scene.paint.Color;

/**
 * Cella predefinita (gia' assegnato un valore)
 *
 */
public class PredefinedCell extends Cell{

	public PredefinedCell(int value, int i, int j, Sudoku s) {
		super(i, j, s);
		background.setFill( Color.LIGHTGRAY );
		nt.setValue(value);
		// Fixed value set at construction; this cell registers no click handler, so players cannot
		// change it. It is registered with the validator, so no free cell can repeat it.
		this.value = value;
		s.validator.add(value, i, j);
	}

}
