/*
 * Cross flag: c1 fills the whole 60 by 30 area, then four c2 corner blocks leave a c1 cross
 * between them.
 */
package it.unitn.disi.NEGRO_R_178932;

import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

public class BandieraCroce extends Bandiera {
    public BandieraCroce(Color c1, Color c2) {
        Rectangle r = new Rectangle(0, 0, 60, 30);
        r.setFill(c1);
        getChildren().add(r);
        // The blocks leave 6-pixel c1 gaps at x 12 to 18 and y 12 to 18, so the upright of the
        // cross sits left of centre.
        r = new Rectangle(0, 0, 12, 12);
        r.setFill(c2);
        getChildren().add(r);
        r = new Rectangle(0, 18, 12, 12);
        r.setFill(c2);
        getChildren().add(r);
        r = new Rectangle(18, 0, 42, 12);
        r.setFill(c2);
        getChildren().add(r);
        r = new Rectangle(18, 18, 42, 12);
        r.setFill(c2);
        getChildren().add(r);
    }
}
