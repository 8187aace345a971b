package it.unitn.disi.trinity.cgmtool.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.unitn.disi.trinity.cgmtool.model.impl.CGMBound;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLMapImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A goal model built with the factory is saved as a .cgm file (plain XML, as the diagram providers write it) and read back equal. */
class GoalModelFileTest {

	private static final String SOCIAL_VIEW = "eu.aniketos.wp1.ststool.view.social";

	@Test
	void goalModelSavedAsCgmIsReadBackEqual(@TempDir Path dir) throws Exception {
		CGMFactory f = CGMFactory.eINSTANCE;
		CGMDiagram diagram = f.createCGMDiagram();
		diagram.setName("model");
		diagram.setPerferenceType(PreferenceType.MAX);
		GraphicalDiagramConstraint dc = f.createGraphicalDiagramConstraint();
		dc.setViewID(SOCIAL_VIEW);
		diagram.setGraphicalConstraint(dc);
		ModelOptimizationObjectives objective = f.createModelOptimizationObjectives();
		objective.setModelOptimization(ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_SATISFIED_TASKS);
		objective.setPriority(3);
		diagram.getOptimizationObjectives().add(objective);

		Goal goal = f.createGoal();
		goal.setName("Book a trip");
		Task task = f.createTask();
		task.setName("Pay by card");
		Requriement requirement = f.createRequriement();
		requirement.setName("Pay less than 100");
		RefinementNode and = f.createRefinementNode();
		diagram.getElements().add(goal);
		diagram.getElements().add(task);
		diagram.getElements().add(requirement);
		diagram.getElements().add(and);
		GraphicalNodeConstraint gc = f.createGraphicalNodeConstraint();
		gc.setViewID(SOCIAL_VIEW);
		gc.setBound(new CGMBound(new Rectangle(10, 20, 120, 60)));
		gc.setProperty("compartment", "false");
		goal.getGraphicalConstraints().add(gc);

		RefinementLink refined = f.createRefinementLink();
		refined.setSource(task);
		refined.setTarget(and);
		IncomingRefinement toGoal = f.createIncomingRefinement();
		toGoal.setSource(and);
		toGoal.setTarget(goal);
		ElementContribution contribution = f.createElementContribution();
		contribution.setType(ElementContributionType.NEGATIVE);
		contribution.setSourceContribution(task);
		contribution.setTargetContribution(requirement);
		Preference preference = f.createPreference();
		preference.setSource(goal);
		preference.setTarget(requirement);
		preference.setPriority(2);
		diagram.getElements().add(refined);
		diagram.getElements().add(toGoal);
		diagram.getElements().add(contribution);
		diagram.getElements().add(preference);
		SMTVariable cost = f.createSMTVariable();
		cost.setName("cost");
		cost.setObjective(ObjectiveValue.MINIMIZE);
		cost.setCalculation(SMTVariableCalculationValue.USER_DEFINED);
		task.getElementNodesSMTVariables().add(cost);

		File file = dir.resolve("model.cgm").toFile();
		try (OutputStream out = new FileOutputStream(file)) {
			newResource().getContents().add(diagram);
			diagram.eResource().save(out, options());
		}
		Resource read = newResource();
		try (InputStream in = new FileInputStream(file)) {
			read.load(in, options());
		}

		CGMDiagram loaded = (CGMDiagram) read.getContents().get(0);
		// CGMBound has no equals(): bounds are compared by their serialized form
		assertTrue(new EcoreUtil.EqualityHelper() {
			protected boolean haveEqualAttribute(EObject a, EObject b, EAttribute attribute) {
				if (a.eGet(attribute) instanceof CGMBound)
					return ((CGMBound) a.eGet(attribute)).serialize().equals(((CGMBound) b.eGet(attribute)).serialize());
				return super.haveEqualAttribute(a, b, attribute);
			}
		}.equals(diagram, loaded));
		Goal loadedGoal = (Goal) loaded.getElements().get(0);
		// Checks these exact numbers after the round trip: x 10, y 20, width 120, height 60.
		assertEquals(new Rectangle(10, 20, 120, 60), loadedGoal.getGraphicalConstraint(SOCIAL_VIEW).getBound().getRect());
		assertEquals("false", loadedGoal.getGraphicalConstraint(SOCIAL_VIEW).getPropertyValue("compartment"));
		assertSame(loadedGoal, ((IncomingRefinement) loaded.getElements().get(5)).getTarget());
		assertEquals(ElementContributionType.NEGATIVE, ((ElementContribution) loaded.getElements().get(6)).getType());
	}

	private static Resource newResource() {
		Resource resource = new XMLResourceImpl();
		resource.setURI(URI.createURI(""));
		return resource;
	}

	private static Map<String, Object> options() {
		Map<String, Object> options = new HashMap<String, Object>();
		options.put(XMLResource.OPTION_XML_MAP, new XMLMapImpl());
		return options;
	}
}
