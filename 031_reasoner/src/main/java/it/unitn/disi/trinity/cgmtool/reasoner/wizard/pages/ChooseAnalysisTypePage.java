package it.unitn.disi.trinity.cgmtool.reasoner.wizard.pages;

import it.unitn.disi.trinity.cgmtool.reasoner.Messages;
import it.unitn.disi.trinity.cgmtool.reasoner.wizard.AnalysisType;
import it.unitn.disi.trinity.cgmtool.reasoner.wizard.WizardData;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * First page: choose the analysis type and whether to generate a report.
 */
public class ChooseAnalysisTypePage extends WizardPage {

    private Button miniReqButton; //Button for selecting the minimum no of requirement analysis type
    private Button maxReqButton; //Button for selecting the maximum no of requirement analysis type
    private Button generateReportCheckBoxButton;    //check button for generating the analysis report
    /**
     * Follows the report checkbox: Next is enabled only while a report is requested.
     */
    private boolean enableNext = true;
    private WizardData wizardData;

    /**
     * Constructor.
     */
    public ChooseAnalysisTypePage(WizardData wizardData) {
        super(Messages.RPTAnalysisWizardSelectAnalysisPageTitle);
        setTitle(Messages.RPTAnalysisWizardSelectAnalysisPageTitle);
        this.wizardData = wizardData;
    }

    /**
     * Initialize UI components 
     *
     * @param parent: Composite to which the page content is added 
     */
    public void createControl(Composite parent) {
        Composite container = new Composite(parent, SWT.NULL);
        setControl(container);
        container.setLayout(new FormLayout());

        //Label for Analysis type Selection
        Label lblNewLabel = new Label(container, SWT.NONE);
        FormData fd_lblNewLabel = new FormData();
        fd_lblNewLabel.top = new FormAttachment(5, 5);
        fd_lblNewLabel.left = new FormAttachment(5, 10);
        lblNewLabel.setLayoutData(fd_lblNewLabel);
        lblNewLabel.setText(Messages.RPTAnalysisWizardSelectAnalysisPageTitle);

        //Button for selection of Minimum no of requirement Analysis type
        miniReqButton = new Button(container, SWT.RADIO);
        FormData fd_minireq_but = new FormData();
        fd_minireq_but.top = new FormAttachment(lblNewLabel, 20);
        fd_minireq_but.left = new FormAttachment(5, 30);
        miniReqButton.setLayoutData(fd_minireq_but);
        miniReqButton.setText(Messages.RPTAnalysisMiniumNoOfReqAanalysisButtonLabel);

        //Button for selection of Maximum no of requirement Analysis type
        maxReqButton = new Button(container, SWT.RADIO);
        maxReqButton.setText(Messages.RPTAnalysisMaxiumNoOfReqAnalysisButtonLabel);
        FormData fd_maxreq_but = new FormData();
        fd_maxreq_but.top = new FormAttachment(lblNewLabel, 20);
        fd_maxreq_but.left = new FormAttachment(miniReqButton, 60);
        maxReqButton.setLayoutData(fd_maxreq_but);

        // checkbox - generate analysis report
        generateReportCheckBoxButton = new Button(container, SWT.CHECK);
        generateReportCheckBoxButton.setText("Generate analysis report");
        // Report generation starts on, which matches enableNext's initial value of true.
        generateReportCheckBoxButton.setSelection(true);
        FormData fd_generateReportCheckBoxBtn = new FormData();
        fd_generateReportCheckBoxBtn.top = new FormAttachment(maxReqButton, 20);
        fd_generateReportCheckBoxBtn.left = new FormAttachment(5, 10);
        generateReportCheckBoxButton.setLayoutData(fd_generateReportCheckBoxBtn);
        generateReportCheckBoxButton.addSelectionListener(new SelectionListener() {

            public void widgetSelected(SelectionEvent e) {
                if (generateReportCheckBoxButton.getSelection()) {
                    enableNext = true;
                } else {
                    enableNext = false;
                }
                // Makes the container ask canFlipToNextPage again after the checkbox changes.
                getWizard().getContainer().updateButtons();
            }

            public void widgetDefaultSelected(SelectionEvent e) {
            // Do nothing widgetDefaultSelected
            }
        });

    }

    /**
     * @see org.eclipse.jface.wizard.WizardPage#canFlipToNextPage()
     */
    public boolean canFlipToNextPage() {
        return enableNext;
    }

    /**
     * Puts in the wizard data the information provided by the page: the selected analysis type and whether to generate a report.
     * @param wizardData the wizard data.
     */
    public void storeData(WizardData wizardData) {
        // If neither radio button is selected, the previous type in wizardData is left unchanged,
        // which is null for a fresh wizard.
        if (miniReqButton.getSelection())
            wizardData.setAnalyisType(AnalysisType.MINIMUMNOOFREQUIRMENT);
        else if (maxReqButton.getSelection())
            wizardData.setAnalyisType(AnalysisType.MAXIMUMNOOFREQUIRMENT);

        if (generateReportCheckBoxButton.getSelection())
            wizardData.setGenerateReport(true);
        else
            wizardData.setGenerateReport(false);

    }
}
