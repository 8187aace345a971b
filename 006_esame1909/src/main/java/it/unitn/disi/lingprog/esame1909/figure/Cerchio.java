/*
 * A circle figure worth 10, centered at (25,25) with radius 25, so it fills a 50x50 box.
 */
package it.unitn.disi.lingprog.esame1909.figure;

import javafx.scene.shape.Circle;

public class Cerchio extends Figura {

   
    public Cerchio() {
       this.value = 10;

        content = new Circle(25.0f, 25.0f, 25.0f);
        paintContent();
    }
}
