/*
 * Pair of row indexes linking a source-table row to a target-table row; two pairs are equal only
 * when both indexes match.
 */
package it.unitn.disi.trinity.cgmtool.editor.preferencerelation.dialogbox.utilities;

public class RowMapper {
	public int sourceRow;

	public int targetRow;

	@Override
	public boolean equals( Object rowMapPair ) {
		if ( rowMapPair instanceof RowMapper ) {
			RowMapper rm = (RowMapper) rowMapPair;
			if ( sourceRow == rm.sourceRow && targetRow == rm.targetRow ) {
				return true;
			}else {
				return false;
			}
		}
		return false;
	}
}
