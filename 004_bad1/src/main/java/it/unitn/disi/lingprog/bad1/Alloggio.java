/*
 * Abstract base holding nome, prezzo and valutazione for every subtype, with text getters that
 * MainWindow uses to build labels.
 */
package it.unitn.disi.lingprog.bad1;

public abstract class Alloggio {

    String nome;
    double prezzo;
    double valutazione;

    Alloggio(String name, double value, double evaluation) {

        nome = name;
        prezzo = value;

        // Ratings are clamped to 6.0 to 10.0: 5.5 becomes 6.0, 10.5 becomes 10.0.
        if (evaluation >= 6.0 & evaluation <= 10.0) valutazione = evaluation;
        else if (evaluation < 6.0) valutazione = 6.0;
        else valutazione = 10.0;

    }

    String prezzo() {

        return prezzo + "";

    }

    String valutazione() {

        return valutazione + "";

    }



}
