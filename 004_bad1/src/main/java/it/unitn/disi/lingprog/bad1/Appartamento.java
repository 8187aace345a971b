/*
 * Extends Alloggio with maxLetti, kept within 2 to 8, and a text getter for it.
 */
package it.unitn.disi.lingprog.bad1;

public class Appartamento extends Alloggio {

    int maxLetti;

    Appartamento(String nome, double prezzo, double valutazione, int maxL) {

        super( nome, prezzo, valutazione);
        // Out-of-range counts are clamped: 1 becomes 2, 9 becomes 8.
        if (maxL >= 2 & maxL <= 8) maxLetti = maxL;
        else if (maxL < 2) maxLetti = 2;
        else maxLetti = 8;

    }

    String maxLetti() {

        return maxLetti + "";

    }
}
