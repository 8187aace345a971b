/*
 * Road cell marked on its top edge, reporting deltaX = 0, deltaY = -1.
 */
package it.unitn.disi.prog2.ronchet.esame2001.cells;

public class StradaN extends Strada {
    public StradaN(int i, int j) {
        super(i, j);
        bp.setTop(circle);
        this.getChildren().add(bp);
    }

    @Override
    public int getDeltaY() {return -1;}
}
