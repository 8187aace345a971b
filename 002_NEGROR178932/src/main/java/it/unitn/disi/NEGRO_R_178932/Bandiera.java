/*
 * Base flag: a 60 by 30 pane whose first child is a black-outlined rectangle that every subclass
 * paints over.
 */
package it.unitn.disi.NEGRO_R_178932;

import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

public abstract class Bandiera extends Pane{
    public Bandiera() {
        setWidth(60);
        setHeight(30);
        Rectangle r = new Rectangle(60,30);
        r.setStroke(Color.BLACK);
        getChildren().add(r);
    }
}
