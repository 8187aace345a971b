/*
 * A cell that starts empty and has a single R button that picks a circle or a triangle at random
 * with equal odds. Each pick replaces both the stored figura and the centered node. Each cell owns
 * its own generator, seeded from the clock.
 */
package it.unitn.disi.lingprog.esame1909.caselle;

import it.unitn.disi.lingprog.esame1909.figure.Empty;

import java.util.Random;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.Button;

public class CasellaTRE extends Casella {

    Button randomButton = new Button();
    Random randomGenerator = new Random(System.currentTimeMillis());

    public CasellaTRE() {

        super();
        
        // Replacing figura with Empty makes the cell start as a gray square until R is pressed.
        figura = new Empty();

        // rappresentazione iniziale
        setCenter(figura.getNode());

        randomButton.setText("R");

        randomButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                int r = randomGenerator.nextInt(2);
                System.out.println(r);

                if (r == 0) {
                    figura = cerchio;
                } else {
                    figura = triangolo;
                }

                setCenter(figura.getNode());
            }
        });
        
        bottoni.getChildren().add(randomButton);

    }
}
