/*
 * Flag of three horizontal stripes, each 10 pixels high, stacked over the base rectangle with c1
 * at the top and c3 at the bottom.
 */
package it.unitn.disi.NEGRO_R_178932;

import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

public class Bandiera3FasceOrizzontali extends Bandiera {

    public Bandiera3FasceOrizzontali(Color c1, Color c2, Color c3) {
        Rectangle r = new Rectangle(0, 0, 60, 10);
        r.setFill(c1);
        getChildren().add(r);
        r = new Rectangle(0, 10, 60, 10);
        r.setFill(c2);
        getChildren().add(r);
        r = new Rectangle(0, 20, 60, 10);
        r.setFill(c3);
        getChildren().add(r);
    }
}
