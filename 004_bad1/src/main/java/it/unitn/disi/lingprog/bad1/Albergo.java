/*
 * Extends Alloggio with stelle, kept within 1 to 5.
 */
package it.unitn.disi.lingprog.bad1;

public class Albergo extends Alloggio {

    int stelle;

    Albergo(String nome, double prezzo, double valutazione, int star) {

        super( nome, prezzo, valutazione);
        // Out-of-range counts are clamped: 0 becomes 1, 9 becomes 5.
        if (star >= 1 & star <= 5) stelle = star;
        else if (star < 1) stelle = 1;
        else stelle = 5;

    }
}
