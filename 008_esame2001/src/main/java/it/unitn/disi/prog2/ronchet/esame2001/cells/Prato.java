/*
 * Green grass cell with zero travel direction, whose addAuto only prints a console message.
 */
package it.unitn.disi.prog2.ronchet.esame2001.cells;

import it.unitn.disi.prog2.ronchet.esame2001.Auto;

import javafx.scene.paint.Color;

public class Prato extends Cell{

    public Prato(int i, int j){
        super(i, j, Color.GREEN);
    }

    @Override
    public void addAuto(Auto auto) {
        System.out.println("non puoi aggiungere la macchina sul prato!");
    }
}
