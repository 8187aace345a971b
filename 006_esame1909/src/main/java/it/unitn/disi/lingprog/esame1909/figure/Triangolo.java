/*
 * A triangle figure worth 100, with its base along y=50 from x 0 to 49 and its apex at (25,0),
 * colored by paintContent.
 */
package it.unitn.disi.lingprog.esame1909.figure;

import javafx.scene.shape.Polygon;

public class Triangolo extends Figura {

    public Triangolo() {
        this.value = 100;

        content = new Polygon();

        ((Polygon) content).getPoints().addAll(0.0, 50.0, 49.0, 50.0, 25.0, 0.0);

        paintContent();
    }
}
