/*
 * Palette entry that creates one CGM element type. The constructor passes the tool class to GEF,
 * gives the tool a creation factory for the element, loads optional icons from a plugin and locks
 * the entry against user changes. getCustomToolTip supplies the figure that ToolEntryEditPartEx
 * shows in place of the default tooltip.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette.toolentry;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette.CGMCreationFactory;
import it.unitn.disi.trinity.cgmtool.model.CGMElementType;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.tools.CreationTool;

public class STSToolEntry extends ToolEntry {

	public STSToolEntry(String label, String shortDesc, CGMElementType element, Class<?> tool, String pluginID, String iconSmall, String iconLarge) {
		// The icons are passed as null here and set below. The cast to the tool class is not
		// checked at run time, so the class passed in must be a Tool.
		super(label, shortDesc, null, null, (Class<? extends Tool>) tool);
		this.setToolProperty(CreationTool.PROPERTY_CREATION_FACTORY, CGMCreationFactory.getCreationFactory(element));
		// No icons are loaded without a plugin id, and each icon path is applied on its own when
		// it is not null.
		if (pluginID != null) {
			if (iconSmall != null)
				this.setSmallIcon(SWTResourceManager.getImageDescritorFromPlugin(pluginID, iconSmall));

			if (iconLarge != null)
				this.setLargeIcon(SWTResourceManager.getImageDescritorFromPlugin(pluginID, iconLarge));
		}
		this.setUserModificationPermission(PERMISSION_NO_MODIFICATION);
	}

	public IFigure getCustomToolTip() {
		return new ToolEntryCustomToolTip(this);
	}

}
