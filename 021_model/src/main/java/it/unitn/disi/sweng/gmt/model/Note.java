package it.unitn.disi.sweng.gmt.model;

/**
 * Visual note with textual content
 * 
 */
public interface Note extends GMTNode {
	final String copyright = "Copyright © Example Org 2017. All Rights Reserved.";

	/**
	 * The text shown in the note; it is not the node's name.
	 */
	String getContent();

	void setContent(String value);
}
