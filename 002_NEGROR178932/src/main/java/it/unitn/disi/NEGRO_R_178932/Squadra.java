/*
 * Team holding a name, a flag and a running points total, ordered by points and then by name.
 */
package it.unitn.disi.NEGRO_R_178932;

public class Squadra implements Comparable<Squadra>{
	private String name;
	private Bandiera flag;
	private int punti;
	
	public Squadra(String name, Bandiera flag) {

		this.name=name;
		this.flag=flag;
		this.punti = 0;
	}
	
	public Bandiera getBandiera() {
		return flag;
	}
	
	public String getName() {
		return name;
	}
	
	public int getPunti() {
		return punti;
	}
	
	public void addPunti(int p) {
		punti+=p;
	}

	@Override
	public int compareTo(Squadra o) {
		// More points compare greater; on a tie the name order is reversed, so with equal points
		// "Austria" compares greater than "Belgio".
		if (this.punti == o.punti)
			return o.getName().compareTo(this.getName());
		else
			return this.punti - o.punti;
	}
}
