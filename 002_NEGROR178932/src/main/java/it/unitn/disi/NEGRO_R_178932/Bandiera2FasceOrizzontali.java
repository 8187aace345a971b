/*
 * Flag of two horizontal stripes, each half the 30-pixel height, with c1 on top and c2 below.
 */
package it.unitn.disi.NEGRO_R_178932;

import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

public class Bandiera2FasceOrizzontali extends Bandiera {
    public Bandiera2FasceOrizzontali(Color c1, Color c2) {
        Rectangle r = new Rectangle(0, 0, 60, 15);
        r.setFill(c1);
        getChildren().add(r);
        r = new Rectangle(0, 15, 60, 15);
        r.setFill(c2);
        getChildren().add(r);
    }
}
