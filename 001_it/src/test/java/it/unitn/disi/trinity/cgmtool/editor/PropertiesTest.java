package it.unitn.disi.trinity.cgmtool.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts.property.STSPropertySourceProvider;
import it.unitn.disi.trinity.cgmtool.editor.parts.STSCommandStack;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.ElementContributionType;
import it.unitn.disi.trinity.cgmtool.model.Goal;

import java.util.Arrays;

import org.eclipse.gef.ui.properties.UndoablePropertySheetEntry;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.junit.jupiter.api.Test;

/**
 * Job "properties": the Properties view's entries for a selected element come from the model's
 * item providers; a value typed in a cell editor is set on the editor's command stack and undone.
 */
class PropertiesTest {

	/**
	 * Looks for a top-level entry whose display name matches exactly; an unknown name fails the
	 * test with that name as the message.
	 */
	private static IPropertySheetEntry entry(UndoablePropertySheetEntry root, String name) {
		for (IPropertySheetEntry e : root.getChildEntries())
			if (e.getDisplayName().equals(name))
				return e;
		throw new AssertionError(name);
	}

	/** Types a value in the entry's cell editor and presses Return (or picks it in a list). */
	private static void edit(IPropertySheetEntry entry, Shell shell, Object value) {
		CellEditor editor = entry.getEditor(shell);
		editor.setValue(value);
		// DefaultSelection is what Return sends; it makes the cell editor apply its value to the
		// entry, and the entry runs the change on the root's command stack.
		editor.getControl().notifyListeners(SWT.DefaultSelection, new Event());
	}

	@Test
	void propertiesAreEditedAndUndone() {
		Shell shell = new Shell(EditorTestSupport.display());
		STSCommandStack stack = new STSCommandStack(null);
		Goal goal = CGMFactory.eINSTANCE.createGoal();
		goal.setName("Pay");
		DomainAssumptionNode dan = CGMFactory.eINSTANCE.createDomainAssumptionNode();
		dan.setName("Ship");
		// Both nodes sit in one diagram, so the rename check can see "Ship" as another node's
		// name.
		CGMFactory.eINSTANCE.createCGMDiagram().getElements().addAll(Arrays.asList(goal, dan));
		ElementContribution contribution = CGMFactory.eINSTANCE.createElementContribution();

		// Every accepted edit becomes a command on this stack, which is what the undo loop at the
		// end relies on.
		UndoablePropertySheetEntry root = new UndoablePropertySheetEntry(stack);
		root.setPropertySourceProvider(new STSPropertySourceProvider());
		root.setValues(new Object[] { goal });
		assertEquals("Pay", entry(root, "Name").getValueAsString());
		// as renamed in place: spaces removed, an empty name and another node's name (ignoring
		// case) refused, the node's own name in other letter case not
		edit(entry(root, "Name"), shell, "Pay online");
		// "Pay online" is stored as "Payonline", with the space dropped.
		assertEquals("Payonline", goal.getName());
		edit(entry(root, "Name"), shell, "");
		// An empty name is refused and the previous name stays.
		assertEquals("Payonline", goal.getName());
		edit(entry(root, "Name"), shell, "s hip");
		// "s hip" without its space matches "Ship" ignoring case, so it is refused and the entry
		// reports the error text below.
		assertEquals("Payonline", goal.getName());
		assertEquals("An element with this name already exists", entry(root, "Name").getErrorText());
		edit(entry(root, "Name"), shell, "PAYONLINE");
		// The node's own name in another letter case is not counted as a clash.
		assertEquals("PAYONLINE", goal.getName());

		root.setValues(new Object[] { contribution });
		edit(entry(root, "Type"), shell, ElementContributionType.NEGATIVE);
		assertEquals(ElementContributionType.NEGATIVE, contribution.getType());

		// Undoing until nothing is left must undo both accepted renames, back to "Pay", and bring
		// the type back to POSITIVE.
		while (stack.canUndo())
			stack.undo();
		assertEquals("Pay", goal.getName());
		assertEquals(ElementContributionType.POSITIVE, contribution.getType());
		shell.dispose();
	}
}
