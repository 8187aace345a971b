package it.unitn.disi.trinity.cgmtool.model.impl;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;

public class CGMRelativeBendPoint {
	private Dimension d1 = new Dimension();
	private Dimension d2 = new Dimension();
	
	public CGMRelativeBendPoint() {
		super();
	}
	
	public CGMRelativeBendPoint(Dimension dim1, Dimension dim2) {
		setRelativeDimensions(dim1, dim2);
	}
	
	public CGMRelativeBendPoint(Point p1, Point p2) {
		setRelativeDimensions(p1, p2);
	}

	public Dimension getFirstRelativeDimension() {
		return d1;
	}

	public Dimension getSecondRelativeDimension() {
		return d2;
	}
	
	/**
	 * Stores the given Dimension objects without copying them, so later changes made by the caller
	 * show through the getters.
	 */
	public void setRelativeDimensions(Dimension dim1, Dimension dim2) {
		this.d1 = dim1;
		this.d2 = dim2;
	}
	
	public void setRelativeDimensions(Point p1, Point p2) {
		this.d1 = new Dimension(p1.x, p1.y);
		this.d2 = new Dimension(p2.x, p2.y);
	}
	
	/**
	 * Serialize current values of the relative dimensions inside a string representation.
	 * <br>All four values (first width, first height, second width, second height) are comma separated.
	 */
	public String serialize() {
		// For example, (3,4) and (-5,6) give "3,4,-5,6", which initFormString reads back.
		return new StringBuilder()
			.append(d1.width).append(',')
			.append(d1.height).append(',')
			.append(d2.width).append(',')
			.append(d2.height)
			.toString();
	}
	
	/**
	 * Populates current CGMRelativeBendPoint with values inside <b>s<b>, for the format see {@link #serialize()}.
	 * @return this, or null in the case <b>s</b> contains mal-formatted string representation of the coordinates.
	 */
	public CGMRelativeBendPoint initFormString(String s) {
		// Returns null rather than throwing for null, a field count other than four, or any
		// non-integer field, so callers must check the result before using it.
		if (s == null)
			return null;
		
		String[] values = s.split(",");
		if (values.length != 4)
			return null;
		
		// Both dimensions are replaced only after all four values parse, so a failed parse leaves
		// the previous values in place.
		try {
			d1 = new Dimension(Integer.parseInt(values[0]), Integer.parseInt(values[1]));
			d2 = new Dimension(Integer.parseInt(values[2]), Integer.parseInt(values[3]));
			return this;
		}
		catch (NumberFormatException e) {
			return null;
		}
	}
}
