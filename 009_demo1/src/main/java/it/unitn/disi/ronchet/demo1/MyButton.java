/*
 * Builds a large square puzzle tile whose label and id both hold its number, so tiles can be
 * compared by id.
 */
package it.unitn.disi.ronchet.demo1;

import javafx.scene.control.Button;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

class MyButton extends Button {

	MyButton(int i) {
		super();

		String numberString = i + "";

		this.setText(numberString);
		// The id doubles as the tile's sort key for ordering checks.
		this.setId(numberString);

		this.setPrefWidth(200);
		this.setPrefHeight(200);

		this.setFont(Font.font("Verdana", FontWeight.BOLD, 36));
	}

}
