/*
 * The blank figure, worth 0: a 50x50 light gray square with an aquamarine outline. It sets its own
 * colors instead of calling paintContent.
 */
package it.unitn.disi.lingprog.esame1909.figure;

import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

public class Empty extends Figura {

    public Empty() {
        this.value = 0;

        content = new Rectangle();
        ((Rectangle) content).setWidth(50.0f);
        ((Rectangle) content).setHeight(50.0f);

        content.setStroke(Color.AQUAMARINE);
        content.setFill(Color.LIGHTGRAY);

    }
}
