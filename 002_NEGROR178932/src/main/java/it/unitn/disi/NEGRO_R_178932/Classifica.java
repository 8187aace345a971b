package it.unitn.disi.NEGRO_R_178932;

import javafx.scene.layout.GridPane;
import javafx.scene.text.Text;

/**
 * this class is representing and creating the classified for every girone.
 * it used the object girone that give in the constructor.
 * the array of squadre of girone is cloned so that sorting does not change the girone's own array.
 * it print the result in an dynamic gridpane
 */

public class Classifica {
    private Girone girone;

    //constructor
    public Classifica(Girone girone) {
        this.girone = girone;
    }

    /**
     * this is set the gridpane rows in base on the squadre sorted from max to min.
     * each row has points(<int>), name nation(String) and flag(Bandiera <Pane>).
     * gap is 10
     * min width is 300.
     * @return GridPane
     */
    public GridPane getPaneClassifica() {
        GridPane gp = new GridPane();
        // Sorting works on a clone, so the girone's own array keeps its order. The clone is
        // shallow, so the Squadra objects are still shared.
        Squadra[] squadre = girone.getSquadre().clone(); //copia su cui effettuare gli scambi dell'ordinamento
        // Selection-style exchange sort in descending order. Higher points come first, and on
        // equal points the name that is smaller alphabetically comes first, following
        // Squadra.compareTo.
        for (int j = 0; j < squadre.length; j++) {
            for (int i = j + 1; i < squadre.length; i++) {
                if (squadre[j].compareTo(squadre[i]) < 0) {
                    Squadra tmps = squadre[j]; //scambio delle squadre in posizione
                    squadre[j] = squadre[i];
                    squadre[i] = tmps;
                }
            }
        }
        /*
            each row has points, name and flag
         */
        for (int i = 0; i < squadre.length; i++) {
            Text punti = new Text("" + squadre[i].getPunti());
            Text nome = new Text(squadre[i].getName());
            // The same Bandiera node is added on every refresh. A node has only one parent, so the
            // earlier pane that held it loses it.
            Bandiera b = squadre[i].getBandiera();
            gp.add(punti, 0, i);
            gp.add(nome, 1, i);
            gp.add(b, 2, i);
        }
        gp.setHgap(10);
        gp.setVgap(10);
        gp.setMinWidth(300);
        return gp;
    }
}
