/*
 * Builds the main window: a Griglia in the center of a BorderPane and a centered row of two
 * buttons below it. The buttons and typed keys drive the same two grid actions. Clicking "Check"
 * or typing c or C calls check, and clicking "clear All" or typing a or A calls clearAll. The grid
 * is the only shared state, and each handler just forwards to it.
 */
package it.unitn.disi.lingprog.esame1909;

import javafx.application.Application;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.stage.Stage;

public class Esame1909 extends Application {

    @Override
    public void start(Stage primaryStage) {
        BorderPane root = new BorderPane();

        Griglia griglia = new Griglia();
        root.setCenter(griglia);

        Button clearAll = new Button("clear All");

        clearAll.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
             griglia.clearAll();   
            }
        });
        
        Button check = new Button("Check");

        check.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
             griglia.check();   
            }
        });

        HBox bottoni = new HBox();
        bottoni.getChildren().addAll(new Node[]{clearAll, check});
        bottoni.setAlignment(Pos.CENTER);
        bottoni.setSpacing(30);
        root.setBottom(bottoni);
        
        // Key-typed events report the produced character through getCharacter, so matching is on
        // text such as "c" or "C". Any other character falls to default and does nothing.
        root.setOnKeyTyped(new EventHandler<KeyEvent>() {
            @Override
            public void handle(KeyEvent event) {

                String keyTyped = event.getCharacter();

                switch (keyTyped) {
                case "c":
                case "C":
                    griglia.check();
                    break;

                case "a":
                case "A":
                    griglia.clearAll();
                    break;

                default:
                    break;
                }
            }
        });

        Scene scene = new Scene(root);

        primaryStage.setTitle("TRE!");
        primaryStage.setScene(scene);
        primaryStage.show();
    }

    /**
     * launch creates the application instance and calls start on the JavaFX thread.
     */
    public static void main(String[] args) {
        launch(args);
    }

}
