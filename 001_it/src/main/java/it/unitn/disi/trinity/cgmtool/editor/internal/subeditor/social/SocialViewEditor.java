/*
 * Configures the social-view GEF editor by plugging view-specific parts into the shared base
 * editor. The graphical viewer gets a SocialViewEditPartFactory, the outline tree gets a
 * SocialViewOutlineEditPartFactory, the palette comes from SocialViewPalette, and the context menu
 * is an STSContextMenuProvider. Both factories receive this editor and its command stack, so edits
 * made in either the diagram or the outline go onto the same stack.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.outline.edit.parts.STSAbstractOutlineEditPartFactory;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.AbstractSTSGefEditor;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.STSContextMenuProvider;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts.SocialViewEditPartFactory;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.outline.edit.parts.SocialViewOutlineEditPartFactory;

import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.jface.action.MenuManager;

public class SocialViewEditor extends AbstractSTSGefEditor {

    /**
     * Installs the social view edit part factory on the graphical viewer.
     */
    @Override
    protected void configureGraphicalViewer() {
        // The base configuration runs first, and the factory is set afterwards so that it replaces
        // any factory the base installed.
        super.configureGraphicalViewer();
        getGraphicalViewer().setEditPartFactory(new SocialViewEditPartFactory(this,this.getCommandStack()));
    }

    /**
     * Return the {@link org.eclipse.gef.ui.palette.PaletteViewer} palette root.
     *
     * @return
     */
    protected PaletteRoot getPaletteRoot() {

        // A new palette root is built on each call.
        return new SocialViewPalette();
    }

    /**
     * Returns the edit part factory for the outline (tree) view.
     */
    @Override
    protected STSAbstractOutlineEditPartFactory getOutlineEditPartFactory() {
        return new SocialViewOutlineEditPartFactory(this,this.getCommandStack());
    }

    /**
     * @see it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.AbstractSTSGefEditor#getContextMenuProvider()
     */
    @Override
    protected MenuManager getContextMenuProvider() {
        // The provider gets the viewer, action registry, view ID, site and command stack, so its
        // actions run against this editor.
        return new STSContextMenuProvider(getGraphicalViewer(), getActionRegistry(), getEditorViewID(), getSite(), getCommandStack());
    }
}
