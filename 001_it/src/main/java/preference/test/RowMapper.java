package preference.test;

/**
 * Maps a row in the source table to a row in the target table.
 *
 */
class RowMapper
{
	int sourceRow, targetRow;

	/**
	 * Two mappings are equal when both row indexes match; LinkedList.contains relies on this to
	 * find duplicates.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if(obj instanceof RowMapper)
		{
			RowMapper rm = (RowMapper)obj;
			if(sourceRow == rm.sourceRow && targetRow == rm.targetRow)
				return true;
			else
				return false;
		}
		return false;
	}
}
