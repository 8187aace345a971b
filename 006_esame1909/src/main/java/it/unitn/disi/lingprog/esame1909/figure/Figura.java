/*
 * Base of the figures: each subclass sets value and a Shape in content, and cells read them
 * through getNode and getValue.
 */
package it.unitn.disi.lingprog.esame1909.figure;

import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Shape;

public abstract class Figura {

    Shape content = null;

    int value;

    /**
     * content stays null until a subclass assigns it, so it must be set before this call.
     */
    public void paintContent() {
        content.setFill(Color.YELLOW);
        content.setStroke(Color.RED);
    }

    public Node getNode() {
        return content;
    }

    public int getValue() {
        return value;
    }
}
