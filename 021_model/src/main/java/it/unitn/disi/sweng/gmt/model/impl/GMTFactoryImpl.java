/*
 * Creates model objects, either through the typed create methods or through create(EClass), which
 * switches on the classifier ID and rejects any other class with IllegalArgumentException. init
 * looks up a factory registered under the package namespace URI in the global EMF package
 * registry. If none is registered or the lookup fails, it logs any failure and returns a new
 * instance. Each create method returns a fresh implementation object in its default state.
 */
package it.unitn.disi.sweng.gmt.model.impl;

import it.unitn.disi.sweng.gmt.model.GMTNamedNode;
import it.unitn.disi.sweng.gmt.model.GMTNode;
import it.unitn.disi.sweng.gmt.model.GMTRelation;
import it.unitn.disi.sweng.gmt.model.GraphicalConstraint;
import it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty;
import it.unitn.disi.sweng.gmt.model.GraphicalDecorator;
import it.unitn.disi.sweng.gmt.model.Note;
import it.unitn.disi.sweng.gmt.model.meta.GMTFactory;
import it.unitn.disi.sweng.gmt.model.meta.GMTPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * 
 */
public class GMTFactoryImpl extends EFactoryImpl implements GMTFactory {
	final public static String copyright = "Copyright © Example Org 2017. All Rights Reserved.";

	public static GMTFactory init() {
		try {
			GMTFactory theGMTFactory = (GMTFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://it.unitn.disi.sweng.gmt.model/1.0");
			// A registry hit is returned as is, so callers of init share the registered factory; a
			// null result falls through to a new instance.
			if (theGMTFactory != null) {
				return theGMTFactory;
			}
		} catch (Exception exception) {
			// Lookup failures are logged rather than thrown, including a ClassCastException when
			// the registered factory is of another type.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new GMTFactoryImpl();
	}

	/**
	 * Creates an instance of the factory; init() returns the registered one.
	 * 
	 */
	public GMTFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case GMTPackage.GMT_NODE:
			return createGMTNode();
		case GMTPackage.GMT_RELATION:
			return createGMTRelation();
		case GMTPackage.STRING_TO_GRAPHICAL_CONSTRAINT_MAP:
			// The cast is needed because the typed method is declared to return Map.Entry, not
			// EObject.
			return (EObject) createStringToGraphicalConstraintMap();
		case GMTPackage.GRAPHICAL_CONSTRAINT:
			return createGraphicalConstraint();
		case GMTPackage.GRAPHICAL_DECORATOR:
			return createGraphicalDecorator();
		case GMTPackage.GRAPHICAL_CONSTRAINT_PROPERTY:
			return createGraphicalConstraintProperty();
		case GMTPackage.GMT_NAMED_NODE:
			return createGMTNamedNode();
		case GMTPackage.NOTE:
			return createNote();
		default:
			// Any classifier without a case ends here, including the abstract element class, which
			// has no case above.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public GMTNode createGMTNode() {
		GMTNodeImpl gmtNode = new GMTNodeImpl();
		return gmtNode;
	}

	public GMTRelation createGMTRelation() {
		GMTRelationImpl gmtRelation = new GMTRelationImpl();
		return gmtRelation;
	}

	public Map.Entry<String, GraphicalConstraint> createStringToGraphicalConstraintMap() {
		StringToGraphicalConstraintMapImpl stringToGraphicalConstraintMap = new StringToGraphicalConstraintMapImpl();
		return stringToGraphicalConstraintMap;
	}

	public GraphicalConstraint createGraphicalConstraint() {
		GraphicalConstraintImpl graphicalConstraint = new GraphicalConstraintImpl();
		return graphicalConstraint;
	}

	public GraphicalDecorator createGraphicalDecorator() {
		GraphicalDecoratorImpl graphicalDecorator = new GraphicalDecoratorImpl();
		return graphicalDecorator;
	}

	public GraphicalConstraintProperty createGraphicalConstraintProperty() {
		GraphicalConstraintPropertyImpl graphicalConstraintProperty = new GraphicalConstraintPropertyImpl();
		return graphicalConstraintProperty;
	}

	public GMTNamedNode createGMTNamedNode() {
		GMTNamedNodeImpl gmtNamedNode = new GMTNamedNodeImpl();
		return gmtNamedNode;
	}

	public Note createNote() {
		NoteImpl note = new NoteImpl();
		return note;
	}

	/**
	 * Returns the package supported by this factory.
	 * 
	 */
	public GMTPackage getGMTPackage() {
		// Returns the package this factory is attached to, typed as GMTPackage.
		return (GMTPackage) getEPackage();
	}

	/**
	 * Gives static access to the package singleton; getGMTPackage instead returns the package
	 * bound to this instance.
	 */
	@Deprecated
	public static GMTPackage getPackage() {
		return GMTPackage.eINSTANCE;
	}

}
