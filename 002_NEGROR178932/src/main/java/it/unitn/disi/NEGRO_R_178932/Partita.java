package it.unitn.disi.NEGRO_R_178932;

import java.util.Random;

/*
this class is creating the partita inside the Girone class.
is used the class Risultato to catch the result of the game. this class supports the result releated to Giornata and Girone
: in Risultato the result of the match is rappresented by two int. In Partita there are two squadra and the Risultato,
which is null until the match is played
 */
public class Partita {
	//the two teams
	private Squadra s1;
	private Squadra s2;
	//the result of the game
	private Risultato risultato;

	/**
	 * constructor method
	 * @param s1 squadra 1
	 * @param s2 squadra 2
	 * set the 2 team's object, the result is not set yet
	 */
	public Partita(Squadra s1, Squadra s2)
	{
		this.s1=s1;
		this.s2=s2;
		//partita create but not played yet
		risultato = null;
	}

 	/**
	 * used to show the point scored by the teams
	 * @return the result of the match
	 */	
	public Risultato getPunteggio()
	{
		return risultato;
	}

	/**
	 * used to start the match.
	 * Can not start if the match is already played.
	 * the game is played if the result is null
	 * so that the result is made by random and the points are added to the teams.
	 */
	public void giocaPartita()
	{
		//verifying if there already was a game
		if (risultato == null)
		{
				//generazione random del risultato
		Random r = new Random();
		int first=r.nextInt(3);
		int second = first;
		// There is a 2 in 3 chance of a decisive result, with second redrawn until it differs from
		// first, and a 1 in 3 chance of a draw with equal scores. For example, first=1 with a draw
		// gives 1:1.
		if(r.nextInt(3) > 0) {
	    	while(second==first)
	    	second=r.nextInt(3);	
		}
		risultato = new Risultato(first, second);
		
		//adding point depeding the result
		if(risultato.getFirst() < risultato.getSecond())
			s2.addPunti(3);
		else if (risultato.getFirst() > risultato.getSecond())
			s1.addPunti(3);
		else
		{
			s1.addPunti(1);
			s2.addPunti(1);
		}
	}
	}

	@Override
	public String toString()
	{
		//il punteggio viene mostrato solo se la partita e' stata giocata
		return s1.getName() +" " + s2.getName() + "\t\t" + (risultato != null ? risultato.getFirst() + ":" +risultato.getSecond() : "");
	}
}
