/*
 * Cell whose "R" button, on each click, randomly sets figura to cerchio or triangolo and shows it
 * in the centre.
 */
package it.unitn.disi.lingprog.esame1909.caselle;

import java.util.Random;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.Button;

public class CasellaTRE extends Casella {

	Button randomButton = new Button();
	/**
	 * Seeded from the clock, so two cells built in the same millisecond produce identical choice
	 * sequences.
	 */
	Random randomGenerator = new Random(System.currentTimeMillis());
	
	public CasellaTRE() {
		setCenter(figura.getNode());
		
		randomButton.setText("R");
		// Each click has even odds and may pick the figure already shown, leaving the view
		// unchanged.
		randomButton.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(ActionEvent event) {
				//estrae un booleano a caso
				boolean choice = randomGenerator.nextBoolean();

				//seleziona la figura
				if (choice) {
					figura = cerchio;
				} else {
					figura = triangolo;
				}
				
				//setta la nuova figura
				setCenter(figura.getNode());
			}        	
        });
		// Appended last to bottoni's children.
		bottoni.getChildren().add(randomButton);
	}
}
