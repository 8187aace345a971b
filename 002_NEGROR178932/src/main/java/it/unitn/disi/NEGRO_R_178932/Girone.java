package it.unitn.disi.NEGRO_R_178932;

import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.CornerRadii;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;
import javafx.scene.text.TextFlow;

/*
this class is creating the groups of 4 squadre (array squadre) played in 3 giornate
and its result are asociated to this class (Girone object)
 */
public class Girone {

    private Giornata[] giornate;
    //used because to keep track of the squadre in the gironi(class callable)
    private Squadra[] squadre;
    //keep track of the giornata giocata
    private int giornataGiocata;
    //keep the ranking of the squadre
    private Classifica classifica;

    /**the array giornate is used so that every squadra meets every other one time.*/
    public Girone(Squadra s0, Squadra s1, Squadra s2, Squadra s3) {
        // The three pairings (0-1/2-3, 0-2/1-3, 0-3/1-2) form a full round robin: each of the 4
        // teams meets the other 3 exactly once.
        giornate = new Giornata[3];
        giornate[0] = new Giornata(s0, s1,s2, s3);
        giornate[1] = new Giornata(s0 , s2,s1, s3);
        giornate[2] = new Giornata(s0 , s3,s1, s2);
        squadre = new Squadra[4];
        squadre[0] = s0;
        squadre[1] = s1;
        squadre[2] = s2;
        squadre[3] = s3;
        //create the classifica of the girone
        classifica = new Classifica(this);
        //the campionato dont started yet
        giornataGiocata = 0;
    }

    /**this method return the group as a pane with the given background color.
     * the group is rapresented in 3 parts: the matches of the giornate <Text>, the title <Text>,
     * the classifica <GridPane>.*/
    public VBox getRiassunto(Color background) {
        VBox paneGirone = new VBox();
        paneGirone.getChildren().add(new TextFlow(new Text(this.toString())));
        paneGirone.getChildren().add(new TextFlow(new Text("CLASSIFICA")));
        paneGirone.getChildren().add(getClassifica().getPaneClassifica());
        paneGirone.setBackground(new Background(new BackgroundFill(background, CornerRadii.EMPTY, Insets.EMPTY)));
        return paneGirone;
    }

    //method that return the squadra in the group
    public Squadra[] getSquadre() {
        return squadre;
    }

    //method return the classifica
    public Classifica getClassifica() {
        return classifica;
    }

    //used to gioca the matches of the girone =>used by all giornate
    /**this method permit to control if the day in the group are played or not.*/
    public void giocaGiornata(int i) {
        //fa si che si possa giocare una giornata alla volta
        if (giornataGiocata == i - 1) {
            // This runs before giornataGiocata is updated, so an exception here leaves the counter
            // unchanged.
            giornate[i - 1].giocaGiornata();
            giornataGiocata = i;
        }
    }

    @Override
    /*usato perche i gironi sono visualizzati nella stringa in 3 giornate
     * con il nome delle squadre e il punteggio del match
     */
    public String toString() {
        String ris = "";
        for (int i = 0; i < giornate.length; i++) {
            ris += "=== " + (i + 1) + "a GIORNATA ===\n";
            ris += giornate[i].toString()+"";
        }
        return ris;
    }
}
