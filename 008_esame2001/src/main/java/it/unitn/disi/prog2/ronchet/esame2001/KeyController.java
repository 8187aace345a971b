/*
 * Turns typed characters into button presses: each of the letters N, S, E, O, P and V, in either
 * case, picks the same-lettered button on the Esame2001 instance and fires it, so a key does what
 * a click on that button does.
 */
package it.unitn.disi.prog2.ronchet.esame2001;

import javafx.event.EventHandler;
import javafx.scene.control.Button;
import javafx.scene.input.KeyEvent;

class KeyController implements EventHandler<KeyEvent> {

    Esame2001 esame2001;

    public KeyController(Esame2001 e) {
        esame2001 = e;
    }

    @Override
    public void handle(KeyEvent event) {
        String s = event.getCharacter();
        Button targetButton = null;
        switch (s) {
            case "N":
            case "n": targetButton = esame2001.nButton; break;
            case "S":
            case "s": targetButton = esame2001.sButton; break;
            case "E":
            case "e": targetButton = esame2001.eButton; break;
            case "O":
            case "o": targetButton = esame2001.oButton; break;
            case "P":
            case "p": targetButton = esame2001.pButton; break;
            case "V":
            case "v": targetButton = esame2001.vButton; break;
        }
        // Any other character leaves targetButton null and is ignored; disabled buttons are
        // skipped.
        if (targetButton != null && !targetButton.isDisabled())
            targetButton.fire();
    }
}
