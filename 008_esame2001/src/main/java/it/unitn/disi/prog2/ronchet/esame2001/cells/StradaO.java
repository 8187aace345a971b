/*
 * Road cell marked on its left edge, reporting deltaX = -1, deltaY = 0.
 */
package it.unitn.disi.prog2.ronchet.esame2001.cells;

public class StradaO extends Strada {
    public StradaO(int i, int j) {
        super(i, j);
        bp.setLeft(circle);
        this.getChildren().add(bp);
    }

    @Override
    public int getDeltaX() {return -1;}
}
