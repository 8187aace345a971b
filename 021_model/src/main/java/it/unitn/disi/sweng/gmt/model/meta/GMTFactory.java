package it.unitn.disi.sweng.gmt.model.meta;

import it.unitn.disi.sweng.gmt.model.GMTNamedNode;
import it.unitn.disi.sweng.gmt.model.GMTNode;
import it.unitn.disi.sweng.gmt.model.GMTRelation;
import it.unitn.disi.sweng.gmt.model.GraphicalConstraint;
import it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty;
import it.unitn.disi.sweng.gmt.model.GraphicalDecorator;
import it.unitn.disi.sweng.gmt.model.Note;
import it.unitn.disi.sweng.gmt.model.impl.GMTFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a
 * create method for each non-abstract class of the model. <!--
 * end-user-doc -->
 * 
 */
public interface GMTFactory extends EFactory {
  /**
   * The copyright statement. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  String copyright = "Copyright © Sample Institute 2017. All Rights Reserved.";

  /**
   * The singleton instance of the factory. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   */
  GMTFactory eINSTANCE = GMTFactoryImpl.init();

  /**
   * Returns a new object of class '<em>GMT Node</em>'. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @return a new object of class '<em>GMT Node</em>'.
   * @generated
   */
  GMTNode createGMTNode();

  /**
   * Returns a new object of class '<em>GMT Relation</em>'. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   * 
   * @return a new object of class '<em>GMT Relation</em>'.
   * @generated
   */
  GMTRelation createGMTRelation();

  /**
   * Returns a new object of class '<em>Graphical Constraint</em>'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return a new object of class '<em>Graphical Constraint</em>'.
   * @generated
   */
  GraphicalConstraint createGraphicalConstraint();

  /**
   * Returns a new object of class '<em>Graphical Decorator</em>'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return a new object of class '<em>Graphical Decorator</em>'.
   * @generated
   */
  GraphicalDecorator createGraphicalDecorator();

  /**
   * Returns a new object of class '<em>Graphical Constraint Property</em>'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return a new object of class '<em>Graphical Constraint Property</em>'.
   * @generated
   */
  GraphicalConstraintProperty createGraphicalConstraintProperty();

  /**
   * Returns a new object of class '<em>GMT Named Node</em>'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return a new object of class '<em>GMT Named Node</em>'.
   * @generated
   */
  GMTNamedNode createGMTNamedNode();

  /**
   * Returns a new object of class '<em>Note</em>'. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @return a new object of class '<em>Note</em>'.
   * @generated
   */
  Note createNote();

  /**
   * Returns the package supported by this factory. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @return the package supported by this factory.
   * @generated
   */
  GMTPackage getGMTPackage();

} // GMTFactory
