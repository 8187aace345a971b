package it.unitn.disi.lingprog.bad1;

import java.util.ArrayList;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.GridPane;
import javafx.scene.shape.Circle;

public class MainWindow extends GridPane{

    Button btnNome,btnPrezzo,btnValutazione;

    ArrayList<Alloggio> alloggi = new ArrayList<>();

    /**
     * Still null while the button handlers are built; the constructor assigns it before any click
     * can run a handler.
     */
    Visualizza v;

    Circle circle;

    Alloggio[] a;

    MainWindow(){

        //creazione della lista

        Pensione alpenhof = new Pensione("Alpenhof", 60.00, 8.50,"MEZZA_PENSIONE");
        alloggi.add(alpenhof);

        Albergo artemide = new Albergo("Artemide", 100.00, 8.40, 4);
        alloggi.add(artemide);

        Pensione belstre = new Pensione("Belstre", 35.00, 6.20, "SOLO_COLAZIONE");
        alloggi.add(belstre);

        Pensione gruber = new Pensione("Gruber", 60.00, 8.50,"PENSIONE_COMPLETA");
        alloggi.add(gruber);
        
        Albergo majestic = new Albergo("Majestic", 65.00, 8.80, 3);
        alloggi.add(majestic);

        Albergo palace = new Albergo("Palace", 200.00, 8.30, 5);
        alloggi.add(palace);

        Appartamento pietraBianca = new Appartamento("PietraBianca", 40.00, 9.50, 4);
        alloggi.add(pietraBianca);

        Appartamento saporeDiSale = new Appartamento("SaporeDiSale", 80.00, 7.90, 8);
        alloggi.add(saporeDiSale);

        Appartamento tenutaDiArtiminio = new Appartamento("TenutaDiArtiminio", 60.00, 5.50, 6);
        alloggi.add(tenutaDiArtiminio);

        Albergo zenith = new Albergo("Zenith", 70.00, 6.80, 3);
        alloggi.add(zenith);


        // bottone per ordinare in ordine alfabetico

        btnNome = new Button ("Nome");

        btnNome.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {

                // The handler reads v when clicked, not when created, so the later assignment of v
                // is what it sees.
                a = v.ordineAlfabetico(alloggi);
                stampa(a);//stampo la lista ordinata contenuta in a
            }
        });

        // bottone per ordinare in ordine di prezzo

        btnPrezzo = new Button ("Prezzo");

        btnPrezzo.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                a = v.ordinePrezzo(alloggi);
                stampa(a);
            }
        });

        // bottone per ordinare in ordine di valutazione

        btnValutazione=new Button("Valutazione");

        btnValutazione.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                a = v.ordineValutazione(alloggi);
                stampa(a);
            }
        });

        //visualizzo i bottoni

        add(btnNome,0,0);
        add(btnPrezzo,0,1);
        add(btnValutazione,0,2);

        //istanzio v

        v = new Visualizza();

        //visualizzo i primi 5 alloggi

        stampa(alloggi.subList(0,5).toArray(new Alloggio[0]));

    }

    /**
     * Replaces the columns shown before, then draws one column per entry from column 1, with name,
     * price and rating in rows 0 to 2. Row 3 and below depend on the subtype.
     */
    void stampa(Alloggio[] a){

        //visualizza la lista in una griglia, togliendo quella mostrata prima (i bottoni stanno nella colonna 0)

        getChildren().removeIf(n -> getColumnIndex(n) != null && getColumnIndex(n) > 0);

        int i=1;

        for(Alloggio c: a){//così prendo i primi 5 di qualsiasi array

            add(new Label(c.nome),i,0);
            add(new Label(c.prezzo()),i,1);
            add(new Label(c.valutazione()),i,2);

            if(c instanceof Albergo){

                // un cerchio per ogni stella, dalla riga 3 in giù
                int stelle = ((Albergo) c).stelle;
                // Circles start at row 3, one row per star, so a 5-star hotel fills rows 3 to 7.
                int j=3;

                while(stelle>0) {

                    circle = new Circle(8);
                    add(circle,i,j);
                    j++;
                    stelle--;

                }

            }

            if(c instanceof Appartamento){

                // Shares row 3 with the first star circle and the board label, since each entry is
                // only one of these subtypes.
                add(new Label("max persone "+((Appartamento) c).maxLetti()),i,3);

            }

            if(c instanceof Pensione){

                add(new Label(((Pensione) c).OFFERTA),i,3);

            }

            // Stops after the fifth entry, so at most columns 1 to 5 are drawn whatever the array
            // length.
            if(i>=5) break;

            i++;

        }

    }


}
