/*
 * Extends Alloggio with a final OFFERTA text, stored exactly as passed, with no clamping.
 */
package it.unitn.disi.lingprog.bad1;

public class Pensione extends Alloggio {

    final String OFFERTA;

    Pensione(String nome, double prezzo, double valutazione, String trattamento) {

        super( nome, prezzo, valutazione);
        OFFERTA = trattamento;

    }

}
