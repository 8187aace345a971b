/*
 * Mutable holder for the wizard's settings, with non-null text defaults, the workspace and
 * open-after flags set to true, and no selection tree until the wizard sets one. The workspace
 * flag decides whether getFilePath exposes the stored path.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.report.wizard;

/**
 * Model data for the CGMPdfReport wizard
 * 
 */
public class WizardData {
    private String reportTitle= "";
    private String reportAuthor = "";
    private String reportInstitution = "";
    private boolean workspace = true;
    /**
     * Holds the external target path. getPdfPath returns it even in workspace mode, while
     * getFilePath does not.
     */
    private String pdfPath = "";
    /**
     * Stays null until the wizard assigns the tree built from contributions.
     */
    private Node selectionViewTree = null;
    private boolean openAfter = true;

    public String getReportTitle() {
        return reportTitle;
    }
    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }

    public String getReportAuthor() {
        return reportAuthor;
    }
    public void setReportAuthor(String reportAuthor) {
        this.reportAuthor = reportAuthor;
    }

    public String getReportInstitution() {
        return reportInstitution;
    }
    public void setReportInstitution(String reportInstitution) {
        this.reportInstitution = reportInstitution;
    }

    public boolean isWorkspace() {
        return workspace;
    }
    public void setWorkspace(boolean workspace) {
        this.workspace = workspace;
    }

    public String getPdfPath() {
        return pdfPath;
    }
    
    
    public Node getSelectionViewTree() {
		return selectionViewTree;
	}
	public void setSelectionViewTree(Node selectionViewTree) {
		this.selectionViewTree = selectionViewTree;
	}
	public boolean isOpenAfter() {
        return openAfter;
    }
    public void setOpenAfter(boolean openAfter) {
        this.openAfter = openAfter;
    }    
    
    /**
     * Gets the path of the selected file, or null if workspace flag is set to true.
     * @return The path of the file.
     */
    public String getFilePath(){
        // Example: after setFilePath with a path and setWorkspace(true), this returns null, while
        // getPdfPath still returns that path.
        if( isWorkspace() ) 
            return null;
        else 
            return this.pdfPath;
    }
    
    public void setFilePath(String filePath){
        this.pdfPath = filePath;
    }
    
   
}
