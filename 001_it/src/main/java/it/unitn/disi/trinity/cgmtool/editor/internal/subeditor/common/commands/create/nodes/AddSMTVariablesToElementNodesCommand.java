/*
 * Gives an element node its own copies of the diagram's model SMT variables, copying name,
 * positive and negative value, priority and objective into fresh variables. Undo removes the
 * entries held by the node's variable list.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.nodes;

import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.SMTVariable;

import java.util.ArrayList;
import java.util.List;

public class AddSMTVariablesToElementNodesCommand extends STSCommand {
  private CGMDiagram diagram;

  private ElementNode node;

  public AddSMTVariablesToElementNodesCommand(ElementNode node, CGMDiagram diagram) {
    super("Add SMTVariables");
    this.node = node;
    this.diagram = diagram;
  }

  @Override
  public void execute() {
    // Fresh objects are created so the node and the diagram do not share variable instances.
    List<SMTVariable> smtVarIntheModel = new ArrayList<SMTVariable>();
    // Add all the model SMTVariable to the node
    for (SMTVariable diagSMTVar : this.diagram.getModelSMTVariables()) {
      SMTVariable smtVar = CGMFactory.eINSTANCE.createSMTVariable();
      smtVar.setName(diagSMTVar.getName());
      smtVar.setPositiveValue(diagSMTVar.getPositiveValue());
      smtVar.setNegativeValue(diagSMTVar.getNegativeValue());
      smtVar.setPriority(diagSMTVar.getPriority());
      smtVar.setObjective(diagSMTVar.getObjective());
      smtVarIntheModel.add(smtVar);
    }
    // Added in one call after the loop, so the node's list is not changed while the diagram's list
    // is being iterated.
    this.node.getElementNodesSMTVariables().addAll(smtVarIntheModel);
  }

  @Override
  public void undo() {
    // Entries are gathered first and removed afterwards, so the node's list is not modified during
    // its own iteration.
    List<SMTVariable> smtVarInNode = new ArrayList<SMTVariable>();
    // remove smtVariable from the node
    for (SMTVariable smtVar : this.node.getElementNodesSMTVariables()) {
      SMTVariable var = CGMFactory.eINSTANCE.createSMTVariable();
      var.setName(smtVar.getName());
      var.setNegativeValue(smtVar.getNegativeValue());
      var.setPositiveValue(smtVar.getPositiveValue());
      var.setPriority(smtVar.getPriority());
      var.setObjective(smtVar.getObjective());
      smtVarInNode.add(smtVar);
    }
    // Removes each variable found on the node at undo time, including any that were there before
    // execute.
    this.node.getElementNodesSMTVariables().removeAll(smtVarInNode);
  }
}
