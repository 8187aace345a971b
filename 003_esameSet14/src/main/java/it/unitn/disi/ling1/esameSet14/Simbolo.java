/*
 * Builds a clickable tile: a white 130-wide square with a thick black border, topped by one
 * colored shape chosen by a number from 0 to 5. The click handler is added as a filter on the
 * whole group, so clicks on the square or the shape reach it, and the id stores the number as
 * text. Each shape fits a 70-wide box offset by 30, which centers it.
 */
package it.unitn.disi.ling1.esameSet14;

import javafx.event.EventHandler;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Polygon;
import javafx.scene.shape.Rectangle;

public class Simbolo extends Group {

	public Simbolo(EventHandler simbolListener, int t){
		this.addEventFilter(MouseEvent.MOUSE_CLICKED, simbolListener);
		this.setId(""+t);

		Node simbolo = null;
		// Only t from 0 to 5 selects a shape.
		switch (t){
			case 0:
				simbolo = new MyHexagon(Color.GREEN);
				break;
			case 1:
				simbolo = new MyTriangle(Color.BLUE);
				break;
			case 2:
				simbolo = new MyRect(Color.ORANGE);
				break;
			case 3:
				simbolo = new MyCircle(Color.RED);
				break;
			case 4:
				simbolo = new MyTriangle(Color.PURPLE);
				break;
			case 5:
				simbolo = new MyHexagon(Color.YELLOW);
				break;
		}
        Rectangle quadrato = new Rectangle(130,130);
		quadrato.setFill(Color.WHITE);
		quadrato.setStrokeWidth(7);
		quadrato.setStroke(Color.BLACK);
		// The square goes first so the shape is drawn above it.
		this.getChildren().addAll(quadrato, simbolo);
    }


	private class MyCircle extends Circle{

		MyCircle(Color fill_color){
			super(35);
			System.out.println(fill_color);
			this.setFill(fill_color);
			// A circle is placed by its center, so 30 plus the radius 35 puts it at 65, the
			// square's middle.
			this.setLayoutX(30+35);
			this.setLayoutY(30+35);
			this.setStroke(Color.BLACK);
		}
	}

	private class MyTriangle extends Polygon{

		MyTriangle(Color fill_color){
			super(35,0,
					0,70,
					70,70);
			this.setFill(fill_color);
			this.setLayoutX(30);
			this.setLayoutY(30);
			this.setStroke(Color.BLACK);
		}
	}

	private class MyHexagon extends Polygon{

		MyHexagon(Color fill_color){
			super(35,2,
					68,20,
					68,53,
					35,70,
					2,53,
					2,20
					);
			this.setFill(fill_color);
			this.setLayoutX(30);
			this.setLayoutY(30);
			this.setStroke(Color.BLACK);
		}
	}

	private class MyRect extends Rectangle{

		MyRect(Color fill_color){
			super(70,70);
			this.setFill(fill_color);
			this.setLayoutX(30);
			this.setLayoutY(30);
			this.setStroke(Color.BLACK);
		}
	}

}
