/*
 * A cell where the user picks the figure directly. The O button switches to the inherited circle
 * and the T button to the inherited triangle, and each click also replaces the node shown in the
 * center. Both buttons are added to the inherited bottoni container.
 */
package it.unitn.disi.lingprog.esame1909.caselle;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.Button;

public class CasellaDUE extends Casella {

    Button circleButton = new Button();
    Button triangleButton = new Button();
    

    public CasellaDUE() {

        super();

        // rappresentazione iniziale
        setCenter(figura.getNode());

        circleButton.setText("O");

        circleButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                // Assigning figura and then re-centering keeps the stored figure and the displayed
                // node in step.
                figura = cerchio;
                setCenter(figura.getNode());
            }
        });
        
        bottoni.getChildren().add(circleButton);

        triangleButton.setText("T");

        triangleButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                figura = triangolo;
                setCenter(figura.getNode());
            }
        });
        
        bottoni.getChildren().add(triangleButton);
    }
}
