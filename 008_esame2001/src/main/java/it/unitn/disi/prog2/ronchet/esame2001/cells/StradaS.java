/*
 * Road cell marked on its bottom edge, reporting deltaX = 0, deltaY = +1.
 */
package it.unitn.disi.prog2.ronchet.esame2001.cells;

public class StradaS extends Strada {
    public StradaS(int i, int j) {
        super(i, j);
        bp.setBottom(circle);
        this.getChildren().add(bp);
    }

    @Override
    public int getDeltaY() {return 1;}
}
