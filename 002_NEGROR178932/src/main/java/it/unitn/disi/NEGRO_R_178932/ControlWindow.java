package it.unitn.disi.NEGRO_R_178932;

import javafx.animation.PathTransition;
import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.GridPane;
import javafx.scene.shape.Circle;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.QuadCurveTo;
import javafx.util.Duration;

/**
 * this class manage the main buttons and is responsible for all animation based at it is used path transistion
 * to drive the icon from right point to other.
 * it used the transistion to enable the right button when the animation is finish.
 * separting it by mainwindow is easy to use implementation like with stepper
 * this class is extended by borderpane
 **/
public class ControlWindow extends BorderPane {
    /**
     * The state and btnList fields are never read; the constructor uses a local btnList, which the
     * handlers capture.
     */
    private int state;
    private Button[] btnList;

    /**
     * this is set the buttons .
     * set animation
     * @param m ... MainWindow use it for set modify change in the MainWindow
     */
    public ControlWindow(MainWindow m) {
        GridPane buttonsPane = new GridPane();
        buttonsPane.setHgap(10);
        buttonsPane.setVgap(10);
        //10 px are the gap beetwen the buttons
        Button[] btnList = new Button[6];//buttons are 6 in 2 rows
        btnList[0] = new Button("1a Giornata");
        btnList[1] = new Button("2a Giornata");
        btnList[2] = new Button("3a Giornata");
        btnList[3] = new Button("Quarti");
        btnList[4] = new Button("Semifinale");
        btnList[5] = new Button("Finale");
        for (Button b : btnList) {
            b.setMinWidth(100);
            b.setPadding(new Insets(10));
        }
        state = 0;
        //the animation has to separe icon and path. this is ball
        Circle ball = new Circle(50, 150, 25);
        getChildren().add(ball); //beacause i need to put it in border pane
        //path: from Movto until QuadCurveTo
        Path p = new Path();
        MoveTo mt = new MoveTo(50, 150);
        QuadCurveTo qt1 = new QuadCurveTo(100, 10, 150, 150);
        QuadCurveTo qt2 = new QuadCurveTo(225, 50, 300, 150);
        p.getElements().add(mt);
        p.getElements().add(qt1);
        p.getElements().add(qt2);
        // One PathTransition is shared by all buttons. Each handler replaces its onFinished before
        // play, so only the latest step runs when the animation ends.
        PathTransition pt = new PathTransition(Duration.millis(1000), p, ball);
        //primo btn animazione
        btnList[0].setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                // Disabling the button before play stops a second click from restarting the
                // animation or queueing the same step twice.
                btnList[0].setDisable(true); //diactivate the btn (btn = button)
                pt.setOnFinished(new EventHandler<ActionEvent>() { //at the end of the animation that activate the
                    @Override                                      // next button
                    public void handle(ActionEvent event) {
                        // Steps 1 to 3 must arrive in order. Girone.giocaGiornata ignores any step
                        // that is not exactly one past the last day played.
                        m.toStep(1); //changes the gironi' screen
                        btnList[1].setDisable(false); //activate the next btn
                    }
                });
                pt.play(); //launch the animation
            }
        });
        //secondo btn animazione
        btnList[1].setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                btnList[1].setDisable(true);
                pt.setOnFinished(new EventHandler<ActionEvent>() {
                    @Override
                    public void handle(ActionEvent event) {
                        m.toStep(2); //changes the gironi' screen
                        btnList[2].setDisable(false);
                    }
                });
                pt.play();
            }
        });
        //terzo btn animazione
        btnList[2].setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                btnList[2].setDisable(true);
                pt.setOnFinished(new EventHandler<ActionEvent>() {
                    @Override
                    public void handle(ActionEvent event) {
                        m.toStep(3); //changes the gironi' screen
                        btnList[3].setDisable(false);
                    }
                });
                pt.play();
            }
        });
        //quarto btn: the following phases are not available, show an error and exit
        btnList[3].setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                // Quarti ends the whole application after the alert is closed. Semifinale and
                // Finale have no handlers and stay disabled.
                Alert alert = new Alert(Alert.AlertType.ERROR,
                        "La funzionalità richiesta non è ancora stata implementata",
                        ButtonType.OK);
                alert.setHeaderText("Errore!");
                alert.setTitle("Non ancora implementato");
                alert.showAndWait();
                Platform.exit();
                System.exit(0);
            }
        });

        buttonsPane.setAlignment(Pos.CENTER);
        //Adding buttons
        btnList[1].setDisable(true);
        btnList[2].setDisable(true);
        btnList[3].setDisable(true);
        btnList[4].setDisable(true);
        btnList[5].setDisable(true);
        buttonsPane.add(btnList[0], 0, 0);
        buttonsPane.add(btnList[1], 1, 0);
        buttonsPane.add(btnList[2], 2, 0);
        buttonsPane.add(btnList[3], 0, 1);
        buttonsPane.add(btnList[4], 1, 1);
        buttonsPane.add(btnList[5], 2, 1);
        setBottom(buttonsPane);
    }
}
