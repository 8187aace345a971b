/*
 * Click handler for grid cells: with selected type "A" it offers the stored car to the clicked
 * cell; otherwise the grid replaces that cell, at its coordinates, with the selected type.
 */
package it.unitn.disi.prog2.ronchet.esame2001.cells;

import it.unitn.disi.prog2.ronchet.esame2001.Auto;
import it.unitn.disi.prog2.ronchet.esame2001.Esame2001;

import javafx.event.EventHandler;
import javafx.scene.input.MouseEvent;

public class CellController implements EventHandler<MouseEvent> {

    Esame2001 esame2001;
    Auto auto;


    public CellController(Esame2001 e) {esame2001 = e;}

    @Override
    public void handle(MouseEvent event) {
        Cell source = (Cell)event.getSource();
        if(esame2001.getSelectedType().equals("A")){
            // Strada.addAuto sets the current cell; a Prato refuses the car, which stays where it was.
            source.addAuto(auto);
        }
        else esame2001.griglia.replaceCell(source.getPosX(), source.getPosY(), esame2001.getSelectedType());
    }

    /**
     * Set this before any "A" click: a null auto makes Strada.addAuto throw.
     */
    public void setAuto(Auto auto) {this.auto = auto;}
}
