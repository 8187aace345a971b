/*
 * Holds a 3x3 board of cells, each randomly a CasellaTRE or a CasellaDUE, laid out in a GridPane.
 * clearAll resets every cell. check calls compute, which scans the cells' values for a full row or
 * column of equal figures, and then shows the outcome in a modal alert.
 */
package it.unitn.disi.lingprog.esame1909;

import it.unitn.disi.lingprog.esame1909.caselle.Casella;
import it.unitn.disi.lingprog.esame1909.caselle.CasellaDUE;
import it.unitn.disi.lingprog.esame1909.caselle.CasellaTRE;

import java.util.Random;

import javafx.scene.control.Alert;
import javafx.scene.layout.GridPane;
import javafx.scene.paint.Color;

public class Griglia extends GridPane {

    final int N = 3;

    Color color;

    Casella[][] caselle;

    /**
     * The generator is seeded from the clock, so each run gives a different mix; nextInt(2)
     * returns 0 for CasellaTRE and 1 for CasellaDUE.
     */
    Griglia() {

        Random randomGenerator = new Random(System.currentTimeMillis());
        
        caselle = new Casella[N][N];

        for (int i = 0; i < N; i++) {
            for (int j = 0; j < N; j++) {
                int r = randomGenerator.nextInt(2);
                if (r == 0) {
                    caselle[i][j] = new CasellaTRE();
                } else {
                    caselle[i][j] = new CasellaDUE();
                }
                // GridPane.add takes the column first and then the row, so i is the displayed
                // column and j the row; compute depends on this when naming its result.
                add(caselle[i][j], i, j);
            }
        }
        
    }

    public void clearAll() {
        for (int i = 0; i < N; i++) {
            for (int j = 0; j < N; j++) {
                caselle[i][j].clear();
            }
        }
    }

    /**
     * Cerca la prima riga o colonna con tre figure uguali
     * (somma 30: tre cerchi, somma 300: tre triangoli).
     * 
     * @return la riga o colonna trovata, oppure null
     */
    String compute() {

        for (int j = 0; j < N; j++) {
            int sum = 0;
            for (int i = 0; i < N; i++) {
                sum += caselle[i][j].getValue();
            }

            // Figure values are 0, 10 and 100, so a sum of 30 can only be three 10s and 300 only
            // three 100s. A mix such as 10+100+0=110 does not match. Rows are tested before
            // columns, and the first match wins.
            switch (sum) {
            case 30:
            case 300:
                return "Riga " + (j + 1);

            default:
                System.out.println(j + " " + sum);
            }
        }

        for (int i = 0; i < N; i++) {
            int sum = 0;
            for (int j = 0; j < N; j++) {
                sum += caselle[i][j].getValue();
            }

            switch (sum) {
            case 30:
            case 300:
                return "Colonna " + (i + 1);
            default:
            }
        }

        return null;
    }

    public void check() {

        String r = compute();

        Alert alert = new Alert(Alert.AlertType.INFORMATION);

        alert.setTitle("Information Dialog");

        alert.setHeaderText("Risultato del controllo");

        if (r != null) {
            alert.setContentText("Tre uguali : " + r);
            System.out.println("Tre uguali : " + r);
        } else {
            alert.setContentText("Nessun risultato utile");
            System.out.println("Nessun risultato utile");
        }

        // showAndWait blocks until the user closes the dialog.
        alert.showAndWait();
    }

}
