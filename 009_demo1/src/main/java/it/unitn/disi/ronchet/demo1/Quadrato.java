/*
 * Sets up a sliding-tile puzzle window: eight numbered tiles and a blank pane are shuffled, made
 * solvable, then placed in a MyTilePane built with this application.
 */
package it.unitn.disi.ronchet.demo1;

import java.util.Collections;
import java.util.LinkedList;

import javafx.application.Application;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.layout.Pane;
import javafx.scene.layout.TilePane;
import javafx.stage.Stage;

public class Quadrato extends Application {

	/**
	 * The blank cell, created in start; unlike the tiles, it has no id.
	 */
	Node empty = null;

	@Override
	public void start(Stage primaryStage) {
		LinkedList<Node> btnList = new LinkedList<Node>();
		for (int i = 1; i < 9; i++) {
			btnList.add(new MyButton(i));
		}
		empty = new Pane();
		btnList.add(empty);

		Collections.shuffle(btnList);
		// Only an even number of inverted pairs of tiles can be solved: otherwise swap two tiles.
		int inversions = 0;
		// Ids compare as strings, which matches numeric order because each label is one digit from
		// 1 to 8; pairs involving the blank are skipped.
		for (Node a : btnList)
			for (Node b : btnList.subList(btnList.indexOf(a) + 1, 9))
				if (a != empty && b != empty && a.getId().compareTo(b.getId()) > 0) inversions++;
		// Swapping two non-blank tiles flips the inversion parity; ends 0 and 8 are used, moved
		// inward when the blank is there.
		if (inversions % 2 == 1)
			Collections.swap(btnList, btnList.get(0) == empty ? 1 : 0, btnList.get(8) == empty ? 7 : 8);

		TilePane root = new MyTilePane(this);

		root.getChildren().addAll(btnList);

		Scene scene = new Scene(root);

		primaryStage.setTitle("Gioca!");
		primaryStage.setScene(scene);
		primaryStage.setResizable(false);
		primaryStage.show();
	}

	public static void main(String[] args) {
		Application.launch(args);
	}
}
