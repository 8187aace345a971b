/*
 * Holds contribution link entries, each with a name, a desired flag and an intensity, in one
 * static list that all callers share. The list starts with four entries, all desired and with
 * intensity 0. demoModel hands out that list and addLink appends to it, so additions by any caller
 * show up to every other caller.
 */
package it.unitn.disi.trinity.cgmtool.editor.wizard;

import java.util.ArrayList;
import java.util.List;

public class UserDefinedContributionLinkModel {
	private String linkName;
	  private boolean desired;
	  private int intensity;
	  /**
	   * Created and seeded once, when the class is initialised, and never replaced afterwards.
	   */
	  private static List<UserDefinedContributionLinkModel> linkList;

	  static {
	    linkList = new ArrayList<UserDefinedContributionLinkModel>();
	    linkList.add(new UserDefinedContributionLinkModel("Increase-cost", true, 0));
	    linkList.add(new UserDefinedContributionLinkModel("Decrease-cost", true, 0));
	    linkList.add(new UserDefinedContributionLinkModel("Increase-CV", true, 0));
	    linkList.add(new UserDefinedContributionLinkModel("Decrease-CV", true, 0));
	  }

	  public UserDefinedContributionLinkModel(String linkName, boolean desired, int intensity) {
	    this.linkName = linkName;
	    this.desired = desired;
	    this.intensity = intensity;
	  }
	  
	  

	  public String getLinkName() {
		return linkName;
	}



	public void setLinkName(String linkName) {
		this.linkName = linkName;
	}



	public boolean isDesired() {
		return desired;
	}



	public void setDesired(boolean desired) {
		this.desired = desired;
	}



	public int getIntensity() {
		return intensity;
	}



	public void setIntensity(int intensity) {
		this.intensity = intensity;
	}



	public static List<UserDefinedContributionLinkModel> demoModel() {
	    // This is the stored list itself, so changes a caller makes to it also change the shared
	    // list.
	    return linkList;
	  }
	  
	  /**
	   * The argument order here is (name, intensity, desired), unlike the constructor; the values
	   * are passed on in the constructor's order. Duplicate names are appended without any check.
	   */
	  public static void addLink(String linkName, int intensity, boolean desired){
		  UserDefinedContributionLinkModel model = new UserDefinedContributionLinkModel(linkName, desired, intensity);
		  linkList.add(model);
	  }
}
