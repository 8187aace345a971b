package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette.CGMCreationFactory;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette.STSConnectionCreationTool;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette.toolentry.STSToolEntry;
import it.unitn.disi.trinity.cgmtool.model.CGMElementType;
import it.unitn.disi.trinity.cgmtool.model.ContributionLink;

import org.eclipse.gef.tools.CreationTool;

/**
 * Sub-editor specific class for associating metadata and default tools with specific diagram
 * link elements.
 */
public class LinkToolEntry extends STSToolEntry {

    /**
     * Constructor
     * 
     * @param label the label of the created tool
     * @param shortDesc the tooltip of the created tool
     * @param element the type of object the tool creates
     * @param pluginID
     * @param iconSmall
     * @param iconLarge
     */
    public LinkToolEntry(String label, String shortDesc, CGMElementType element, String pluginID, String iconSmall, String iconLarge,
        ContributionLink contributionLink) {

        // Every tool from this entry is a connection creation tool, so the element type passed in
        // should be a link type rather than a node.
        super(label, shortDesc, element, STSConnectionCreationTool.class, pluginID, iconSmall, iconLarge);

        // The creation factory is keyed on both the element type and the given contribution link,
        // so tools for different contribution links build different objects.
        setToolProperty(CreationTool.PROPERTY_CREATION_FACTORY, CGMCreationFactory.getCreationFactory(element, contributionLink));
    }
}
