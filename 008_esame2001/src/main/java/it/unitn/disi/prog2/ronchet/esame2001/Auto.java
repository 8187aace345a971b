/*
 * A 20-by-10 lemon-chiffon rectangle drawn for the car, recording the cell it currently sits on.
 */
package it.unitn.disi.prog2.ronchet.esame2001;

import it.unitn.disi.prog2.ronchet.esame2001.cells.Cell;

import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

public class Auto extends Rectangle {

    /**
     * Null until a road cell accepts the car; Strada.addAuto sets it.
     */
    public Cell currentCell = null;

    public Auto(){
        super(20, 10);
        this.setFill(Color.LEMONCHIFFON);
    }

    public void setCurrentCell(Cell c) {currentCell = c;}

    public Cell getCurrentCell() {return currentCell;}
}
