/*
 * Flag of three vertical stripes, each 20 pixels wide, filling the 60 by 30 base from left to
 * right in c1, c2, c3 order.
 */
package it.unitn.disi.NEGRO_R_178932;

import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

public class Bandiera3FasceVerticali extends Bandiera {
    public  Bandiera3FasceVerticali(Color c1, Color c2, Color c3) {
        Rectangle r = new Rectangle(0, 0, 20, 30);
        r.setFill(c1);
        getChildren().add(r);
        r = new Rectangle(20, 0, 20, 30);
        r.setFill(c2);
        getChildren().add(r);
        r = new Rectangle(40, 0, 20, 30);
        r.setFill(c3);
        getChildren().add(r);
    }
}
