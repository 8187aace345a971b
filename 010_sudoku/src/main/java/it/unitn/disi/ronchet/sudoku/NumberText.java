package it.unitn.disi.ronchet.sudoku;

import javafx.geometry.Pos;
import javafx.scene.control.Label;

public class NumberText extends Label{

	public NumberText() {
		super();
		this.setAlignment( Pos.CENTER );
		this.setText("");
	}
	
	/**
	 * Imposta in value il valore v
	 * @param v Il valore da impostare
	 */
	public void setValue( int v ) {
		// Shows the number as decimal text; zero is not treated as empty here, so callers use
		// clear() for a blank cell.
		this.setText( "" +v );
	}

	/**
	 * Rende uno spazio vuoto in value
	 */
	public void clear() {
		this.setText("");
	}

}
