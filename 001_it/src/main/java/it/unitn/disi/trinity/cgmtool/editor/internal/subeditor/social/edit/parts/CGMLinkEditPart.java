package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.commons.resources.SWTResourceManager;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.STSAbstractLinkWithBendPointsEditPart;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.figure.links.STSLinkFigure;
import it.unitn.disi.trinity.cgmtool.model.CGMLink;

import org.eclipse.draw2d.ColorConstants;

/**
 * Base edit part for the links of the CGM diagram.
 */
public class CGMLinkEditPart extends STSAbstractLinkWithBendPointsEditPart {

    /**
     * {@inheritDoc}
     * <p/>
     * Just to set the specilized model.
     */
     @Override
    public CGMLink getModel() {
        // The model must be a CGMLink, or the superclass's cast throws ClassCastException.
        return super.getModel();
    }


     /**
      * Returns the figure as a link figure.
      * 
      * @return
      */
     @Override
    public STSLinkFigure getFigure() {
        return super.getFigure();
    }

    /**
     * {@inheritDoc}
     * <p/>
     * Colours the link according to its satisfaction state.
     */
    @Override
    protected void refreshVisuals() {
        // Base visuals are applied first; the colours below then override them.
        super.refreshVisuals();
        // A satisfied link takes precedence over an unsat one. A link that is neither keeps the
        // colours set by the base refresh.
        if (this.getModel().isSatified()){
            this.getFigure().setBackgroundColor(ColorConstants.black);
            // Light blue, RGB 137,170,217.
            this.getFigure().setForegroundColor(SWTResourceManager.getColor(137,170,217));
        }
        else if (this.getModel().isUnsat()){
            this.getFigure().setBackgroundColor(ColorConstants.black);
            if (this.getModel().isUnsat()){
                this.getFigure().setForegroundColor(ColorConstants.orange);            
            }
        }
    }

}
