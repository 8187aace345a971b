/*
 * Builds the diagram context menu each time it opens. The delete action comes first. A single
 * selected ISTSEditPart then adds its own entries, and if its model is a CGMElement the menu also
 * gets element-need submenus nested by group hierarchy and any context actions registered for the
 * element's EClass. A separator and a show-properties action always close the menu. Registry, view
 * id, site and command stack are injected once through the constructor.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.parts;

import it.unitn.disi.trinity.cgmtool.development.editor.context.IContextAction;
import it.unitn.disi.trinity.cgmtool.development.editor.context.internal.ContextContributionDescriptor;
import it.unitn.disi.trinity.cgmtool.development.editor.context.internal.ContextContributionLoader;
import it.unitn.disi.trinity.cgmtool.development.model.elementneed.ElementNeedDescriptor;
import it.unitn.disi.trinity.cgmtool.development.model.elementneed.ElementNeedGroupDescriptor;
import it.unitn.disi.trinity.cgmtool.development.model.elementneed.ElementNeedPropertyDescriptor;
import it.unitn.disi.trinity.cgmtool.development.model.elementneed.ElementNeedsLoader;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.DeleteNodeFromViewAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ElementNeedMuiltiChoicheAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ElementNeedSingleChoicheAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ElementNeedToggleAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ShowPropertyViewAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.ISTSEditPart;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.actions.ActionFactory;

public class STSContextMenuProvider extends ContextMenuProvider {

	/**
	 * All four are set once in the constructor and read through the protected getters.
	 */
	private ActionRegistry actionRegistry;
	private String viewID;
	private IWorkbenchPartSite site;
	private CommandStack commandStack;

	/**
	 * Creates a new STSContextMenuProvider associated with the given viewer.
	 * 
	 * @param viewer
	 *            the viewer
	 */
	public STSContextMenuProvider(EditPartViewer viewer, ActionRegistry actionRegistry, String viewID, IWorkbenchPartSite site, CommandStack commandStack) {
		super(viewer);
		this.actionRegistry = actionRegistry;
		this.viewID = viewID;
		this.site = site;
		this.commandStack = commandStack;
	}

	/**
	 * @see org.eclipse.gef.ContextMenuProvider#buildContextMenu(org.eclipse.jface.action.IMenuManager)
	 */
	public void buildContextMenu(IMenuManager menu) {
		// The registry's delete action heads the menu whatever the selection.
		menu.add(this.getActionRegistry().getAction(ActionFactory.DELETE.getId()));
		
		// Add actions to the menu
		List<?> epl = this.getViewer().getSelectedEditParts();

		if (epl.size() >= 1) {
			boolean canDelete = true;

			for (Object o : epl)
				if (!(o instanceof EditPart) || !this.canDeleteFromView(((EditPart) o).getModel())) {
					canDelete = false;
					break;
				}

			if (canDelete) {
				List<CGMNode> nodes = new ArrayList<CGMNode>();

				for (Object o : epl)
					nodes.add((CGMNode) ((EditPart) o).getModel());

				menu.add(new DeleteNodeFromViewAction(nodes, this.viewID, this.getCommandStack()));
			}
		}
		
		// Only a single selected part that is an ISTSEditPart gets its own contributions, element
		// needs and context actions; other selections get just delete and the properties entry.
		if (epl.size() == 1 && epl.get(0) instanceof ISTSEditPart) {
			ISTSEditPart ep = (ISTSEditPart) epl.get(0);
			ep.contributeToContextMenu(menu);
			
			if (((EditPart)epl.get(0)).getModel() instanceof CGMElement) {				
				ElementNeedsLoader ENL = ElementNeedsLoader.INSTANCE;
				CGMElement elem = (CGMElement) ((EditPart)epl.get(0)).getModel();
				EClass ec = elem.eClass();
				List<ElementNeedDescriptor> ens = ENL.getRegistredElementNeeds();
				
				Map<String, MenuManager> menuMap = new HashMap<String, MenuManager>();
				
				// Needs are matched against the element's exact EClass. Each matching need goes
				// under the submenu of its group, which is created on first use and labelled with
				// the group's name.
				for (ElementNeedDescriptor end : ens) {
					if (end.getApplicableTo().contains(ec)) {
						if (!menuMap.containsKey(end.getGroupId())) {
							menuMap.put(end.getGroupId(), new MenuManager(ENL.getElementNeedGroupDescriptorByID(end.getGroupId()).getName()));
						}
							
						MenuManager enMenu = menuMap.get(end.getGroupId());
						
						// Zero properties gives a toggle. Exactly one single-choice property gives
						// a submenu with one action per value, so values a, b and c give three
						// entries. Anything else, such as two properties or one of another kind,
						// becomes a multi-choice action that needs the site's shell.
						if (end.getProperties().size() == 0) {
							enMenu.add(new ElementNeedToggleAction(elem, end, this.getCommandStack()));
						} else if (end.getProperties().size() == 1  && end.getProperties().get(0) instanceof ElementNeedPropertyDescriptor.SingleChoicePropertyDescriptor){
							MenuManager m = new MenuManager(end.getName());
							enMenu.add(m);
							
							ElementNeedPropertyDescriptor.SingleChoicePropertyDescriptor pd = (ElementNeedPropertyDescriptor.SingleChoicePropertyDescriptor) end.getProperties().get(0);
							for (String s : pd.getValues()) {
								m.add(new ElementNeedSingleChoicheAction(elem, end, pd.getName(), s, this.getCommandStack()));
							}
						} else {
							enMenu.add(new ElementNeedMuiltiChoicheAction(elem, end, this.getCommandStack(), this.getSite().getShell()));
						}
					}
				}
				
				// The key set is copied because the loop below adds parent menus to menuMap, which
				// would break iteration over the live set; newly added parents are not visited
				// themselves.
				List<String> mmIDList = new ArrayList<String>(menuMap.keySet());
				List<MenuManager> rootMenu = new ArrayList<MenuManager>();
				
				for (String mmID : mmIDList) {
					ElementNeedGroupDescriptor engd = ENL.getElementNeedGroupDescriptorByID(mmID); 
					
					boolean stop = false;
					
					// Walks up the group chain and creates missing parent menus until it reaches a
					// menu that already exists or a group with no parent. Example: with only group
					// C, whose parent is B and B's parent is A, the result is A containing B
					// containing C, and A goes to the root.
					while (engd.getParentGroupId() != null && !stop) {
						if (menuMap.containsKey(engd.getParentGroupId())) {
							menuMap.get(engd.getParentGroupId()).add(menuMap.get(engd.getGroupId()));
							stop = true;
						} else {
							menuMap.put(engd.getParentGroupId(), new MenuManager(ENL.getElementNeedGroupDescriptorByID(engd.getParentGroupId()).getName()));
							menuMap.get(engd.getParentGroupId()).add(menuMap.get(engd.getGroupId()));
						}
						
						engd = ENL.getElementNeedGroupDescriptorByID(engd.getParentGroupId());
					}
					
					// A chain that joined an existing menu is already reachable through that menu,
					// so only the top of a newly built chain becomes a root entry.
					if (!stop && engd.getParentGroupId() == null) {
						rootMenu.add(menuMap.get(engd.getGroupId()));
					}
				}
				
				for (MenuManager mm : rootMenu)
					menu.add(mm);
				
				// Contributions for the EClass follow a separator, which is added only when at
				// least one exists. Each action is bound to the element, and a null action is
				// skipped.
				List<ContextContributionDescriptor> ccdl = ContextContributionLoader.INSTANCE.getContributorForEClass(ec);
				
				if (ccdl.size() > 0) {
					menu.add(new Separator());
					
					for(ContextContributionDescriptor ccd : ccdl) {
						IContextAction ca = ccd.createAction();
						
						if (ca != null) {
							ca.setObject(elem);
							menu.add(ca);
						}
					}
				}
			}
		}

		// The properties action always closes the menu, after a separator.
		menu.add(new Separator());
		menu.add(new ShowPropertyViewAction(this.getSite().getPage()));
	}

	protected ActionRegistry getActionRegistry() {
		return this.actionRegistry;
	}

	protected String getViewID() {
		return this.viewID;
	}

	protected IWorkbenchPartSite getSite() {
		return this.site;
	}

	protected CommandStack getCommandStack() {
		return this.commandStack;
	}

	private boolean canDeleteFromView(Object o) {
		return false;
	}

}
