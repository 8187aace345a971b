package it.unitn.disi.NEGRO_R_178932;

/*
The class Risultato has 2 int related to the score of the match and has two getter method
(getFirst and getSecond) that, for the use of the class Partita, return the result
 */
public class Risultato{

	/**
	 * Package-private and mutable, but only read through the getters here. s1 is the first team's
	 * score and s2 is the second's.
	 */
	int s1;
	int s2;

	public Risultato(int s1, int s2)
	{
		this.s1=s1;
		this.s2=s2;
	}

	public int getFirst()
	{
		return s1;
	}
	public int getSecond()
	{
		return s2;
	}
}
