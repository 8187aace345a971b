/*
 * Selection tool that opens direct editing on the first selected edit part when a key is typed.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.gef.tools.SelectionTool;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

/*
 * a custom SelectionTool for starting edit the label of the selected element when a letter, a digit or F2 is pressed
 */
public class STSSelectionTool extends SelectionTool {

	@Override
	protected boolean handleKeyDown(KeyEvent e) {
		// Only the first selected part is edited; with nothing selected, every key goes straight
		// to the superclass.
		if (getCurrentViewer() != null && getCurrentViewer().getSelectedEditParts().size()>0) {
			EditPart ep = (EditPart) getCurrentViewer().getSelectedEditParts().get(0);
			if (ep != null) {
				// The typed character travels in the request's extended data under the key char,
				// so the editor can start with it, and the key is consumed here. F2 sends a
				// request without data and still falls through to the superclass handling.
				if (Character.isLetterOrDigit(e.character)) {
					Request request = new DirectEditRequest();
					Map<String,String> m = new HashMap<String,String>();
					m.put("char", new StringBuilder().append(e.character).toString());
					request.setExtendedData(m);
					ep.performRequest(request);
					return true;
				} else if (e.keyCode == SWT.F2) {
					ep.performRequest(new DirectEditRequest());
				}
			}
		}
		return super.handleKeyDown(e);
	}
	
	
}
