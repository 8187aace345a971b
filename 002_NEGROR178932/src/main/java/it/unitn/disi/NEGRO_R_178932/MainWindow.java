package it.unitn.disi.NEGRO_R_178932;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.CornerRadii;
import javafx.scene.layout.GridPane;
import javafx.scene.paint.Color;

/**
 * this class is extend by gridpane and is controll
 * when the classification is print in this windows using Girone ->Classifica.
 */
public class MainWindow extends GridPane {
    //gironi in Primary Step.
    private Girone g1;
    private Girone g2;
    private Girone g3;
    private Girone g4;

    /**
     * this is concatenate every useful class to set the gironi. it set every girone and use the class= squadra and bandiera
     * */

    public MainWindow() {
        //setting gridpane
        setHgap(15);
        // A 2x2 grid of gironi with 15 px between them.
        setVgap(15); //distanze tra i gironi
        //colore grigio dello sfondo
        setBackground(new Background(new BackgroundFill(Color.LIGHTGRAY, CornerRadii.EMPTY, Insets.EMPTY)));
        setAlignment(Pos.CENTER);
        //centrare il contenitore della lista

        Squadra italia = new Squadra("Italia", new Bandiera3FasceVerticali(Color.GREEN, Color.WHITE, Color.RED));
        Squadra francia = new Squadra("Francia", new Bandiera3FasceVerticali(Color.BLUE, Color.WHITE, Color.RED));
        Squadra svezia = new Squadra("Svezia", new BandieraCroce(Color.YELLOW, Color.BLUE));
        Squadra germania = new Squadra("Germania", new Bandiera3FasceOrizzontali(Color.BLACK, Color.RED, Color.GOLD));
        // Each team and flag object belongs to exactly one girone, because flag nodes cannot
        // appear in two panes at once.
        g1 = new Girone(italia, francia, svezia, germania); //building girone
        Squadra spagna = new Squadra("Spagna", new Bandiera3FasceOrizzontali(Color.RED, Color.YELLOW, Color.RED));
        Squadra irlanda = new Squadra("Irlanda", new Bandiera3FasceVerticali(Color.LIGHTGREEN, Color.WHITE, Color.ORANGERED));
        Squadra russia = new Squadra("Russia", new Bandiera3FasceOrizzontali(Color.WHITE, Color.BLUE, Color.RED));
        Squadra bulgaria = new Squadra("Bulgaria", new Bandiera3FasceOrizzontali(Color.WHITE, Color.GREEN, Color.RED));
        g2 = new Girone(spagna, irlanda, russia, bulgaria);
        Squadra finlandia = new Squadra("Finlandia", new BandieraCroce(Color.BLUE, Color.WHITE));
        Squadra austria = new Squadra("Austria", new Bandiera3FasceOrizzontali(Color.RED, Color.WHITE, Color.RED));
        Squadra ucraina = new Squadra("Ucraina", new Bandiera2FasceOrizzontali(Color.BLUE, Color.YELLOW));
        Squadra belgio = new Squadra("Belgio", new Bandiera3FasceVerticali(Color.BLACK, Color.YELLOW, Color.RED));
        g3 = new Girone(finlandia, austria, ucraina, belgio);
        Squadra polonia = new Squadra("Polonia", new Bandiera2FasceOrizzontali(Color.WHITE, Color.RED));
        Squadra danimarca = new Squadra("Danimarca", new BandieraCroce(Color.WHITE, Color.RED));
        Squadra ungheria = new Squadra("Ungheria", new Bandiera3FasceOrizzontali(Color.RED, Color.WHITE, Color.GREEN));
        Squadra olanda = new Squadra("Olanda", new Bandiera3FasceOrizzontali(Color.RED, Color.WHITE, Color.BLUE));
        g4 = new Girone(polonia, danimarca, ungheria, olanda);
        //Colore dei background gironi.
        //qui si specifica a quale indice associare ogni girone i = column  j = rows
        add(g1.getRiassunto(Color.WHITE), 0, 0);
        add(g2.getRiassunto(Color.YELLOW), 1, 0);
        add(g3.getRiassunto(Color.YELLOW), 0, 1);
        add(g4.getRiassunto(Color.WHITE), 1, 1);
    }

    /**used in connection with ControlWindow,activate serie Girone
     * @param i (int) the next set of gridpane*/
    public void toStep(int i) {
        // Every girone advances with the same index. A girone that is not at step i-1 ignores the
        // call but is still redrawn.
        g1.giocaGiornata(i);
        g2.giocaGiornata(i);
        g3.giocaGiornata(i);
        g4.giocaGiornata(i);
        // The old summaries are removed before new ones are added. Otherwise the same grid cells
        // would hold stacked panes.
        getChildren().clear();
        add(g1.getRiassunto(Color.WHITE), 0, 0);
        add(g2.getRiassunto(Color.YELLOW), 1, 0);
        add(g3.getRiassunto(Color.YELLOW), 0, 1);
        add(g4.getRiassunto(Color.WHITE), 1, 1);
    }
}
