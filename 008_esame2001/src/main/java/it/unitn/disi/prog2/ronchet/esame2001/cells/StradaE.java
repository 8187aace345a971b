/*
 * Road cell marked on its right edge, reporting deltaX = +1, deltaY = 0.
 */
package it.unitn.disi.prog2.ronchet.esame2001.cells;

public class StradaE extends Strada {
    public StradaE(int i, int j) {
        super(i, j);
        bp.setRight(circle);
        this.getChildren().add(bp);
    }

    @Override
    public int getDeltaX() {return 1;}

}
