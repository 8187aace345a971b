/*
 * Base grid square: a StackPane showing one colored square of side DIM-2, inset one pixel per side
 * so the whole cell spans DIM = 50. It keeps its grid coordinates and leaves what happens when a
 * car is placed on it to subclasses through addAuto.
 */
package it.unitn.disi.prog2.ronchet.esame2001.cells;

import it.unitn.disi.prog2.ronchet.esame2001.Auto;

import javafx.geometry.Insets;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.StackPane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

public abstract class Cell extends StackPane {
    public static final int DIM = 50;
    int posX;
    int posY;
    Rectangle square;

    public Cell(int i, int j, Color color) {
        setPosX(i);
        setPosY(j);

        square = new Rectangle(DIM-2, DIM-2);
        square.setFill(color);

        this.setMargin(square, new Insets(1,1,1,1));
        this.getChildren().add(square);
    }

    /**
     * Each call adds one more click handler; CellController casts the event source back to Cell.
     */
    public void setController(CellController controller){
        this.addEventHandler(MouseEvent.MOUSE_CLICKED, controller);
    }

    public int getPosX() {
        return posX;
    }

    public int getPosY() {
        return posY;
    }

    // direction of travel on this cell; plain cells have none
    public int getDeltaX(){return 0;}

    public int getDeltaY(){return 0;}

    private void setPosX(int k) {posX=k;}

    private void setPosY(int k) {posY=k;}

    public abstract void addAuto(Auto auto);
}
