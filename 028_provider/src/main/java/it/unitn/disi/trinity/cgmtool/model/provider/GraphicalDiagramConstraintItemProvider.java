package it.unitn.disi.trinity.cgmtool.model.provider;

import it.unitn.disi.trinity.cgmtool.model.GraphicalDiagramConstraint;

import org.eclipse.emf.common.notify.AdapterFactory;

/**
 * This is the item provider adapter for a {@link it.unitn.disi.trinity.cgmtool.model.GraphicalDiagramConstraint} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class GraphicalDiagramConstraintItemProvider 
	extends GraphicalConstraintItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public GraphicalDiagramConstraintItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((GraphicalDiagramConstraint)object).getViewID();
		return label == null || label.length() == 0 ?
			getString("_UI_GraphicalDiagramConstraint_type") :
			getString("_UI_GraphicalDiagramConstraint_type") + " " + label;
	}

}
