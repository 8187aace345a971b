/*
 * Wraps a draw2d rectangle and converts it to and from the text "x,y,width,height"; serialize
 * writes that form and initFormString parses it back.
 */
package it.unitn.disi.trinity.cgmtool.model.impl;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class CGMBound {
	
	private Rectangle r;

	public CGMBound(){
		r = new Rectangle();		
	}
	
	public CGMBound(Rectangle r) {
		// Stores a copy, so later edits to the caller's rectangle leave this bound unchanged.
		this.r = r.getCopy();
	}

	public CGMBound(Point location, Dimension size) {
		r = new Rectangle(location,size);
	}
	
	public CGMBound(CGMBound b) {
		r = new Rectangle(b.getRect().getCopy());
	}

	public Rectangle getRect() {
		return r;
	}
	
	public String serialize(){
		return new StringBuilder().append(r.x).append(",").append(r.y).append(",").append(r.width).append(",").append(r.height).toString();		
	}
	
	/**
	 * Returns null for null input, a field count other than four, or a non-integer field, leaving
	 * r unchanged; "1,2,30,40" gives x=1, y=2, width=30, height=40.
	 */
	public CGMBound initFormString(String s){
		if(s == null)
			return null;
		
		String[] values = s.split(",");
		if(values.length != 4)
			return null;
		
		try {
			r = new Rectangle(Integer.parseInt(values[0]), Integer.parseInt(values[1]), Integer.parseInt(values[2]), Integer.parseInt(values[3]));
		}
		catch (NumberFormatException e) {
			/* Ignore */
			return null;
		}
		return this;
	}
}
