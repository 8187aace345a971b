package it.unitn.disi.ronchet.sudoku.cells;

import it.unitn.disi.ronchet.sudoku.Sudoku;

import javafx.event.EventHandler;
import javafx.scene.input.MouseEvent;

/**
 * Cella libera -> giocabile
 *
 */
public class FreeCell extends Cell{

	int region;
	
	public FreeCell(int i, int j, Sudoku s) {
		super(i, j, s);
		// The region index picks the background colour, so colors needs at least order*order
		// entries.
		region = s.validator.findRegion(i, j);
		background.setFill( s.colors[region] );
		
		addEventHandler( MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
			
			@Override
			public void handle(MouseEvent event) {
				// se la cella ha un valore diverso da zero, allora la si deve "resettare" e si incrementa il contatore
				if(value != 0){
					// Clicking a filled cell empties it and frees its value in the validator, and
					// one more cell is left to fill.
					s.validator.remove(value, i, j);
					nt.clear();
					value = 0;
					s.setCount( s.getCount() +1);
				}
				else{
					int newValue = s.getChoiceBoxValue();
					if(s.validator.add(newValue, i,j)){
						value = newValue;
						nt.setValue(value);
						int n = s.getCount();
						s.setCount( n-1 );
						// Victory when this was the last free cell.
						if(n - 1 == 0)
							s.declareVictory();
					}
				}
					
			}
		}  );
	}

}
