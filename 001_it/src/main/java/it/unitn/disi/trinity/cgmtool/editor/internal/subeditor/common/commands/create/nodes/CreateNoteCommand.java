/*
 * Builds the compound that creates a note. It first sets the note's bounds for the view, then sets
 * its name, and then adds it to the diagram, in that order.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.nodes;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCompoundCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.STSInitNodeNameCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.preferences.STSPreference;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.Note;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;

/**
 * Creates a {@link Note}, initializes its name and configures its bound.
 * 
 */
public class CreateNoteCommand extends STSCompoundCommand {

  public CreateNoteCommand(Note n, CGMDiagram diagram, Point position, Dimension size, String viewID) {
    super(Messages.getMessage(Messages.Command_Create_Note));
    // A null note yields a compound with no children, so executing it does nothing.
    if (n == null)
      return;

    // A zero dimension unioned with the preference size leaves the preference size unchanged.
    if (size == null)
      size = new Dimension();

    // the default note dimension from the preferences
    add(new InitNodeBoundsCommand(n, position, viewID, STSPreference
        .getDimension(STSPreference.SIZE_NOTE_NODE).getUnioned(size)));
    add(new STSInitNodeNameCommand(n, diagram));
    // Add it to the diagram
    add(new STSNodeCreateCommand(n, diagram));
  }
}
