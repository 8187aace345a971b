/*
 * Supplies the social-view palette through three overridden hooks of AbstractSTSPaletteRoot. The
 * toolbar hook adds a note tool after the base toolbar tools. The node hook adds creation tools
 * for requirement, goal, task and domain-assumption nodes. The link hook adds six link creation
 * tools and then a separator. Every entry takes its name and description from Messages, names the
 * CGMElementType it creates, and points to icon paths inside the plugin identified by PLUG_ID.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette.AbstractSTSPaletteRoot;
import it.unitn.disi.trinity.cgmtool.model.CGMElementType;

import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteSeparator;
import org.eclipse.gef.palette.PaletteToolbar;

public class SocialViewPalette extends AbstractSTSPaletteRoot {

    // plugin that holds the palette icons
    private final String PLUG_ID = "it.unitn.disi.trinity.cgmtool.editor";
    /**
     * These are icon folder prefixes, and each entry's path is the prefix plus a file name; e.g.
     * SMALL+"goal.png" gives resources/icons/palette/small/goal.png.
     */
    private final String SMALL = "resources/icons/palette/small/";
    private final String LARGE = "resources/icons/palette/large/";

    /**
     * Adds the note tool to the toolbar.
     *
     * @param container
     */
    @Override
    protected void addToolBarsTool(PaletteToolbar container) {
        // The base toolbar tools are added first, so the note tool follows them.
        super.addToolBarsTool(container);
        // The note entry passes null for its large icon, unlike the node entries below.
        container.add(new NodeToolEntry(Messages.getMessage(Messages.Palette_Note_Name),
                Messages.getMessage(Messages.Palette_Note_Desc), CGMElementType.NOTE, PLUG_ID, SMALL+"note.png", null));
    }

    /**
     * Adds one creation tool per node kind, and the container keeps them in this order:
     * requirement, goal, task, then domain assumption.
     */
    @Override
    protected void addNodeCreationTools(PaletteContainer c) {
        c.add(new NodeToolEntry(Messages.getMessage(Messages.Palette_Requirment_Name),
                Messages.getMessage(Messages.Palette_Requirment_Desc), 
                CGMElementType.REQURIEMENT, PLUG_ID, SMALL+"requriement.png",LARGE+"requirement.gif"));
        c.add(new NodeToolEntry(Messages.getMessage(Messages.Palette_Goal_Name),
                Messages.getMessage(Messages.Palette_Goal_Desc), CGMElementType.GOAL, PLUG_ID, SMALL+"goal.png",LARGE+"goal.gif"));
        c.add(new NodeToolEntry(Messages.getMessage(Messages.Palette_Task_Name),
                Messages.getMessage(Messages.Palette_Task_Desc), CGMElementType.TASK, PLUG_ID, SMALL+"task.png",LARGE+"barrier.gif"));
        c.add(new NodeToolEntry(Messages.getMessage(Messages.Palette_DAN_Name),
                Messages.getMessage(Messages.Palette_DAN_Desc), CGMElementType.DOMAINASSUMPTIONNODE, PLUG_ID, SMALL+"dan.png",LARGE+"document.gif"));
    }

    /**
     * Adds one tool per link type. Refinement and preference share arrow.gif as their small icon,
     * while contribution and bi-contribution share contribution_positive.gif; the large icon
     * argument is the LARGE folder itself.
     */
    @Override
    protected void addlinkCreationTools(PaletteContainer c) {
        c.add(new LinkToolEntry(Messages.getMessage(Messages.Palette_Refinement_Name),
                Messages.getMessage(Messages.Palette_Refinement_Desc), CGMElementType.REFINEMENT, 
                PLUG_ID, SMALL+"arrow.gif",LARGE));
        c.add(new LinkToolEntry(Messages.getMessage(Messages.Palette_Conflict_Name),
                Messages.getMessage(Messages.Palette_Conflict_Desc), CGMElementType.CONFLICT, 
                PLUG_ID, SMALL+"contribution_negative.gif",LARGE));
        c.add(new LinkToolEntry(Messages.getMessage(Messages.Palette_Contribution_Name),
                Messages.getMessage(Messages.Palette_Contribution_Desc), CGMElementType.CONTRIBUTION, 
                PLUG_ID, SMALL+"contribution_positive.gif",LARGE));
        c.add(new LinkToolEntry(Messages.getMessage(Messages.Palette_BIContribution_Name),
                Messages.getMessage(Messages.Palette_BIContribution_Desc), CGMElementType.BICONTRIBUTION, 
                PLUG_ID, SMALL+"contribution_positive.gif",LARGE));
        c.add(new LinkToolEntry(Messages.getMessage(Messages.Palette_RefinementBiniding_Name),
                Messages.getMessage(Messages.Palette_RefinementBiniding_Desc), CGMElementType.REFINEMENTBINDING, 
                PLUG_ID, SMALL+"refinement_binding.gif",LARGE));
        c.add(new LinkToolEntry(Messages.getMessage(Messages.Palette_Preference_Name),
                Messages.getMessage(Messages.Palette_Preference_Desc), 
                CGMElementType.PREFERENCE, 
                PLUG_ID, 
                SMALL+"arrow.gif",
                LARGE));
        // The separator is added last, so it follows the preference tool and closes the link
        // group.
        c.add(new PaletteSeparator());
    
    }
}
