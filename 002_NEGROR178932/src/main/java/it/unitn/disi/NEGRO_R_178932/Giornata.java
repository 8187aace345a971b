package it.unitn.disi.NEGRO_R_178932;

/*
this class is creating a day giornata of two matches partita
this class is used by the class girone but is not in association with it.
the inputs of the constructor are teams squadre for create the matches
*/
public class Giornata {

    /**
     * Always two matches, so the four teams each play exactly once per day.
     */
    private Partita[] partite=new Partita[2];
    //indicate if the giornata is already gioca
    private boolean giocate;


    /**
     * constructor method
     * @param s0 squadra 1
     * @param s1 squadra 2
     * @param s2 squadra 3
     * @param s3 squadra 4
     * create the matches and mark the giornata as not played
     * */
    public Giornata(Squadra s0,Squadra s1,Squadra s2,Squadra s3)
    {
        partite[0]=new Partita(s0,s1);
        partite[1]=new Partita(s2,s3);
        giocate=false;
    }

    /**
     * the methode gioca call in loop the partite array and result is saved into partita class
     * it verifies if the day is already played before start the matches
     */
    public void giocaGiornata()
    {
        // The guard makes repeated calls harmless: points are added only once per day.
        if(!giocate)
        {
            for(Partita p:partite)
            p.giocaPartita();
            giocate=true;
        }
    }

    @Override
    public String toString()
    {
        // Each match goes on its own line, and an unplayed match shows only the team names.
        String risultato="";
        for(Partita p:partite)
        risultato+=p.toString() + "\n";
        return risultato;
    }
}
