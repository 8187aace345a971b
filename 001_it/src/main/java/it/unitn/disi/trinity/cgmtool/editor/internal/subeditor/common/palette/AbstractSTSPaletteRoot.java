package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette.toolentry.STSToolEntry;
import it.unitn.disi.trinity.cgmtool.model.CGMElementType;

import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.PaletteToolbar;
import org.eclipse.gef.palette.SelectionToolEntry;
import org.eclipse.gef.tools.CreationTool;

/**
 * This abstract class provides the standard palette behaviour used in all STS Editors. Concrete classes can extend this class
 * implementing the addNodeCreationTools(PaletteContainer container) and addlinkCreationTools(PaletteContainer container) methods
 * which have to be used to specify how to influence the creation palette of the diagram.
 * 
 * 
 */
public abstract class AbstractSTSPaletteRoot extends PaletteRoot {

    /**
     * Toolbar and drawers are created as fields before the constructor body, because the hooks
     * called there receive them.
     */
    private PaletteToolbar toolbar = new PaletteToolbar("Toolbar");
    private PaletteDrawer groupNode = new PaletteDrawer(Messages.getMessage(Messages.Palette_NodeGroupName));
    private PaletteDrawer grouplink = new PaletteDrawer(Messages.getMessage(Messages.Palette_LinkGroupName));

    public AbstractSTSPaletteRoot() {

        // Users may not rearrange or hide these groups in the palette.
        this.toolbar.setUserModificationPermission(PaletteEntry.PERMISSION_NO_MODIFICATION);
        this.groupNode.setUserModificationPermission(PaletteEntry.PERMISSION_NO_MODIFICATION);
        this.grouplink.setUserModificationPermission(PaletteEntry.PERMISSION_NO_MODIFICATION);

        // Containers are added to the root before being filled, so the palette order is always
        // toolbar, nodes, links.
        this.add(toolbar);
        this.add(groupNode);
        this.add(grouplink);

        // These hooks run inside the superclass constructor, so overrides run before subclass
        // fields are initialised and must not depend on them.
        addToolBarsTool(toolbar);
        addNodeCreationTools(groupNode);
        addlinkCreationTools(grouplink);
    }

    protected void addToolBarsTool(PaletteToolbar container) {
        SelectionToolEntry entry = new SelectionToolEntry();
        entry.setToolClass(STSSelectionTool.class);
        container.add(entry);
        // The selection tool is the default entry, so the palette falls back to it after other
        // tools finish.
        this.setDefaultEntry(entry);

    }

    protected void addNodeCreationTools(PaletteContainer container) {
        // To be overloaded
    }

    protected void addlinkCreationTools(PaletteContainer container) {
        // To be overloaded
    }

    /**
     * Palette entry node tool
     */
    protected class NodeToolEntry extends STSToolEntry {

        /**
         * Construct a standard Node Tool Entry.
         * 
         * @param label
         *            a palette entry label name
         * @param shortDesc
         *            a short description of the palette entry
         * @param element
         *            the CGMElementType element this tool is responsible to
         * @param pluginID
         *            the Plug-In ID of the project this palette tool is responsible to
         * 
         * @param iconSmall
         *            a path to a small icon
         * @param iconLarge
         *            a path to a large icon
         */
        public NodeToolEntry(String label, String shortDesc, CGMElementType element, String pluginID, String iconSmall, String iconLarge) {
            super(label, shortDesc, element, CreationAndDirectEditTool.class, pluginID, iconSmall, iconLarge);
            // Each node tool gets a creation factory chosen by its element type, and the entry
            // uses CreationAndDirectEditTool as its tool class.
            setToolProperty(CreationTool.PROPERTY_CREATION_FACTORY, CGMCreationFactory.getCreationFactory(element));
        }

    }

    /**
     * Palette entry link tool
     */
    protected class LinkToolEntry extends STSToolEntry {

        /**
         * Construct a standard Link Tool Entry.
         * 
         * @param label
         *            a palette entry label name
         * @param shortDesc
         *            a short description of the palette entry
         * @param element
         *            the CGMElementType this link tool is responsible to
         * @param pluginID
         *            the Plug-In ID of the project this palette tool is responsible to
         * 
         * @param iconSmall
         *            a path to a small icon
         * @param iconLarge
         *            a path to a large icon
         */
        public LinkToolEntry(String label, String shortDesc, CGMElementType element, String pluginID, String iconSmall, String iconLarge) {
            super(label, shortDesc, element, STSConnectionCreationTool.class, pluginID, iconSmall, iconLarge);
            // Link tools use the same per-type factory but create through
            // STSConnectionCreationTool.
            setToolProperty(CreationTool.PROPERTY_CREATION_FACTORY, CGMCreationFactory.getCreationFactory(element));
        }

    }

}
