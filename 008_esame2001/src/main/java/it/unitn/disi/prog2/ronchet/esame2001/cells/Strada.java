package it.unitn.disi.prog2.ronchet.esame2001.cells;

import it.unitn.disi.prog2.ronchet.esame2001.Auto;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.layout.BorderPane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;

public abstract class Strada extends Cell {
    BorderPane bp = new BorderPane();
    Circle circle = new Circle();
    /**
     * With DIM 50 the marker radius is 5.
     */
    int radius = DIM/10;

    public Strada(int i, int j){
        super(i,j,Color.GRAY);
        bp.setStyle("-fx-background-color: #666666;");

        circle.setRadius(radius);
        circle.setStroke(Color.YELLOW);
        // The circle sits in the border pane; subclasses choose the side that shows the direction.
        bp.setAlignment(circle,Pos.CENTER);

        this.setMargin(bp, new Insets(1,1,1,1));
    }

    @Override
    public void addAuto(Auto auto) {
        // A node has one parent, so adding the car here moves it off its previous cell; on this cell it stays.
        if (auto.getParent() != this) this.getChildren().add(auto);
        auto.setCurrentCell(this);
    }
}
