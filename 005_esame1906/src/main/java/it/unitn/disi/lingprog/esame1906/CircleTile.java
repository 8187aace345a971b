/*
 * Circular tile, drawn as a radius-25 circle centred at (25,25) so it fills the same 50-by-50 box
 * as the square tile, whose number counts down on each update.
 */
package it.unitn.disi.lingprog.esame1906;

import javafx.event.EventHandler;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;

public class CircleTile extends Tile  {
    CircleTile(int number, EventHandler<MouseEvent> onClick, Color color ) {
        super(number, new Circle(25, 25, 25), onClick, color);
    }

    @Override
    public int getDesiredPosition() {
        return 0;
    }


    /**
     * Adding 9 rather than subtracting 1 keeps the sum non-negative, since Java's % would turn 0 -
     * 1 into -1 instead of 9.
     */
    @Override
    public void update() {
        // decrement by one, wrapping 0 around to 9
        tileNumber = (tileNumber + 9) % 10;
        tileText.setText("" + tileNumber);

    }


}
