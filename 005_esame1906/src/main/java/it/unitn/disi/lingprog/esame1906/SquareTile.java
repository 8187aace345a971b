/*
 * Square tile drawn as a 50-by-50 rectangle whose number counts up on each update; its desired
 * position is 1, where the circle tile's is 0.
 */
package it.unitn.disi.lingprog.esame1906;

import javafx.event.EventHandler;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

public class SquareTile extends Tile {

        SquareTile(int number, EventHandler<MouseEvent> onClick, Color color ) {
            super(number, new Rectangle(50, 50), onClick, color);
        }

    @Override
    public int getDesiredPosition() {
        return 1;
    }


    @Override
    public void update() {
        // increment by one, wrapping 9 around to 0
        tileNumber = (tileNumber + 1) % 10;
        // The label is rewritten so the shown digit follows the counter, e.g. 9 becomes (9 + 1) %
        // 10 = 0.
        tileText.setText("" + tileNumber);
    }


}
