package it.unitn.disi.ronchet.sudoku;

import java.util.HashSet;
import java.util.Set;

/**
 * Classe che riceve un elemento e la sua posizione
 * Controlla e se e' valido, lo aggiunge alle linee, colonne e regioni
 */
public class Validator {

	Set<Integer>[] rowSet;
	Set<Integer>[] columnSet;
	Set<Integer>[] regionSet;
	int order=0;

	/**
	 * Costruttore
	 * @param order
	 */
	public Validator(int order) {
		this.order = order;
		int n = order * order;
		
		// Raw HashSet arrays give an unchecked conversion; there are order*order rows, columns and
		// regions, e.g. 9 for order 3.
		rowSet = new HashSet[n];
		columnSet = new HashSet[n];
		regionSet = new HashSet[n];

		for ( int i = 0; i < n; i++ ) {
			rowSet[i] = new HashSet<>();
			columnSet[i] = new HashSet<>();
			regionSet[i] = new HashSet<>();
		}
	}

	/**
	 * 
	 * @param value
	 * @param col
	 * @param row
	 * @return false se il valore e' gia' presente in una riga, colonna o regione, true altrimenti.
	 */
	boolean checkIfValueIsOk(int value, int col, int row)
	{
		if(rowSet[row].contains(value)){
			System.out.println(value +"ERROR - ROW " + row);
			return false;
			}
		else if(columnSet[col].contains(value)){

			System.out.println(value +"ERROR - COLUMN " +col);
			return false;
			}
		else{
			// The region is only computed when the row and column checks pass, so a row or column
			// clash is reported first.
			int region = findRegion(col, row);
			if(regionSet[region].contains(value)){
				System.out.println(value +"ERROR - REGION: " +region+"-"+col+" "+row);
				return false;
				}
		}
		return true;
	}

	/**
	 * Se il valore e' valido, lo inserisce, altrimenti no
	 * @param value
	 * @param col
	 * @param row
	 * @return true se inserito, false altrimenti
	 */
	public boolean add(int value, int col, int row){
		if(checkIfValueIsOk(value, col, row)){
			rowSet[row].add(value);
			columnSet[col].add(value);
			int region = findRegion(col, row);
			regionSet[region].add(value);
			return true;
		}
		return false;
	}

	/**
	 * Se il valore e' gia' presente, lo cancella, altrimenti no
	 * @param value
	 * @param col
	 * @param row
	 * @return true se cancellato, false altrimenti
	 */
	public boolean remove(int value, int col, int row){
		// A false check means the value is present in the row, column or region; it is then
		// removed from all three sets.
		if(!checkIfValueIsOk(value, col, row)){
			rowSet[row].remove(value);
			columnSet[col].remove(value);
			int region = findRegion(col, row);
			regionSet[region].remove(value);
			return true;
		}
		return false;
	}

	/**
	 * Calcola la regione in cui si trova la cella
	 * @param i
	 * @param j
	 * @return la regione corrispondente
	 */
	public int findRegion(int i, int j){
		int region = 0;
		int x = i/order;
		int y = j/order;

		// Only x values 0 to 2 are mapped, so the row offset is right only while order is at most
		// 3; other x values give region 0.
		switch(x){
		case 0: region = y; break;
		// For order 3, cell (4, 7) gives x=1, y=2, so region = 3+2 = 5.
		case 1: region = order +y; break;
		case 2: region = 2*order +y; break;
		default: break;
		}

		return region;
	}


}
