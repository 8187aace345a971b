package it.unitn.disi.trinity.cgmtool.model.provider;

import it.unitn.disi.trinity.cgmtool.model.util.CGMAdapterFactory;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.edit.provider.ChangeNotifier;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.IDisposable;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

public class CGMItemProviderAdapterFactory 
	extends CGMAdapterFactory
	implements ComposeableAdapterFactory, IChangeNotifier, IDisposable 
{
	/**
	 * @generated NOT
	 */
	public static final String copyright = "Example Lab 2014";
	
	/**
	 * This keeps track of the root adapter factory that delegates to this adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ComposedAdapterFactory parentAdapterFactory;

	/**
	 * This is used to implement {@link org.eclipse.emf.edit.provider.IChangeNotifier}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected IChangeNotifier changeNotifier = new ChangeNotifier();

	/**
	 * This keeps track of all the supported types checked by {@link #isFactoryForType isFactoryForType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected Collection<Object> supportedTypes = new ArrayList<Object>();

	/**
	 * This constructs an instance.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CGMItemProviderAdapterFactory() {
		supportedTypes.add(IEditingDomainItemProvider.class);
		supportedTypes.add(IStructuredItemContentProvider.class);
		supportedTypes.add(ITreeItemContentProvider.class);
		supportedTypes.add(IItemLabelProvider.class);
		supportedTypes.add(IItemPropertySource.class);
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.CGMDiagram} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CGMDiagramItemProvider cgmDiagramItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.CGMDiagram}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createCGMDiagramAdapter() {
		if (cgmDiagramItemProvider == null) {
			cgmDiagramItemProvider = new CGMDiagramItemProvider(this);
		}

		return cgmDiagramItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.Note} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected NoteItemProvider noteItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.Note}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createNoteAdapter() {
		if (noteItemProvider == null) {
			noteItemProvider = new NoteItemProvider(this);
		}

		return noteItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.GraphicalNodeConstraint} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected GraphicalNodeConstraintItemProvider graphicalNodeConstraintItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.GraphicalNodeConstraint}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createGraphicalNodeConstraintAdapter() {
		if (graphicalNodeConstraintItemProvider == null) {
			graphicalNodeConstraintItemProvider = new GraphicalNodeConstraintItemProvider(this);
		}

		return graphicalNodeConstraintItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.GraphicalLinkConstraint} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected GraphicalLinkConstraintItemProvider graphicalLinkConstraintItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.GraphicalLinkConstraint}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createGraphicalLinkConstraintAdapter() {
		if (graphicalLinkConstraintItemProvider == null) {
			graphicalLinkConstraintItemProvider = new GraphicalLinkConstraintItemProvider(this);
		}

		return graphicalLinkConstraintItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.NoteLink} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected NoteLinkItemProvider noteLinkItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.NoteLink}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createNoteLinkAdapter() {
		if (noteLinkItemProvider == null) {
			noteLinkItemProvider = new NoteLinkItemProvider(this);
		}

		return noteLinkItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.GraphicalDiagramConstraint} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected GraphicalDiagramConstraintItemProvider graphicalDiagramConstraintItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.GraphicalDiagramConstraint}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createGraphicalDiagramConstraintAdapter() {
		if (graphicalDiagramConstraintItemProvider == null) {
			graphicalDiagramConstraintItemProvider = new GraphicalDiagramConstraintItemProvider(this);
		}

		return graphicalDiagramConstraintItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.GraphicalProperty} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected GraphicalPropertyItemProvider graphicalPropertyItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.GraphicalProperty}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createGraphicalPropertyAdapter() {
		if (graphicalPropertyItemProvider == null) {
			graphicalPropertyItemProvider = new GraphicalPropertyItemProvider(this);
		}

		return graphicalPropertyItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.ElementNeed} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ElementNeedItemProvider elementNeedItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.ElementNeed}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createElementNeedAdapter() {
		if (elementNeedItemProvider == null) {
			elementNeedItemProvider = new ElementNeedItemProvider(this);
		}

		return elementNeedItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.ElementNeedProperty} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ElementNeedPropertyItemProvider elementNeedPropertyItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.ElementNeedProperty}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createElementNeedPropertyAdapter() {
		if (elementNeedPropertyItemProvider == null) {
			elementNeedPropertyItemProvider = new ElementNeedPropertyItemProvider(this);
		}

		return elementNeedPropertyItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.ElementNode} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ElementNodeItemProvider elementNodeItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.ElementNode}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createElementNodeAdapter() {
		if (elementNodeItemProvider == null) {
			elementNodeItemProvider = new ElementNodeItemProvider(this);
		}

		return elementNodeItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.GoalNode} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected GoalNodeItemProvider goalNodeItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.GoalNode}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createGoalNodeAdapter() {
		if (goalNodeItemProvider == null) {
			goalNodeItemProvider = new GoalNodeItemProvider(this);
		}

		return goalNodeItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DomainAssumptionNodeItemProvider domainAssumptionNodeItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createDomainAssumptionNodeAdapter() {
		if (domainAssumptionNodeItemProvider == null) {
			domainAssumptionNodeItemProvider = new DomainAssumptionNodeItemProvider(this);
		}

		return domainAssumptionNodeItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.Requriement} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RequriementItemProvider requriementItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.Requriement}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createRequriementAdapter() {
		if (requriementItemProvider == null) {
			requriementItemProvider = new RequriementItemProvider(this);
		}

		return requriementItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.Task} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TaskItemProvider taskItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.Task}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createTaskAdapter() {
		if (taskItemProvider == null) {
			taskItemProvider = new TaskItemProvider(this);
		}

		return taskItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.RefinementNode} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RefinementNodeItemProvider refinementNodeItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.RefinementNode}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createRefinementNodeAdapter() {
		if (refinementNodeItemProvider == null) {
			refinementNodeItemProvider = new RefinementNodeItemProvider(this);
		}

		return refinementNodeItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected OutcomingRefinementItemProvider outcomingRefinementItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createOutcomingRefinementAdapter() {
		if (outcomingRefinementItemProvider == null) {
			outcomingRefinementItemProvider = new OutcomingRefinementItemProvider(this);
		}

		return outcomingRefinementItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.IncomingRefinement} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected IncomingRefinementItemProvider incomingRefinementItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.IncomingRefinement}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createIncomingRefinementAdapter() {
		if (incomingRefinementItemProvider == null) {
			incomingRefinementItemProvider = new IncomingRefinementItemProvider(this);
		}

		return incomingRefinementItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.GoalContributionType} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected GoalContributionTypeItemProvider goalContributionTypeItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.GoalContributionType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createGoalContributionTypeAdapter() {
		if (goalContributionTypeItemProvider == null) {
			goalContributionTypeItemProvider = new GoalContributionTypeItemProvider(this);
		}

		return goalContributionTypeItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.Goal} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected GoalItemProvider goalItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.Goal}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createGoalAdapter() {
		if (goalItemProvider == null) {
			goalItemProvider = new GoalItemProvider(this);
		}

		return goalItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.Refinement} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RefinementItemProvider refinementItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.Refinement}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createRefinementAdapter() {
		if (refinementItemProvider == null) {
			refinementItemProvider = new RefinementItemProvider(this);
		}

		return refinementItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.RefinementLink} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RefinementLinkItemProvider refinementLinkItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.RefinementLink}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createRefinementLinkAdapter() {
		if (refinementLinkItemProvider == null) {
			refinementLinkItemProvider = new RefinementLinkItemProvider(this);
		}

		return refinementLinkItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.ElementContribution} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ElementContributionItemProvider elementContributionItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.ElementContribution}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createElementContributionAdapter() {
		if (elementContributionItemProvider == null) {
			elementContributionItemProvider = new ElementContributionItemProvider(this);
		}

		return elementContributionItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.RefinementBinding} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RefinementBindingItemProvider refinementBindingItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.RefinementBinding}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createRefinementBindingAdapter() {
		if (refinementBindingItemProvider == null) {
			refinementBindingItemProvider = new RefinementBindingItemProvider(this);
		}

		return refinementBindingItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.SMTVariable} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SMTVariableItemProvider smtVariableItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.SMTVariable}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createSMTVariableAdapter() {
		if (smtVariableItemProvider == null) {
			smtVariableItemProvider = new SMTVariableItemProvider(this);
		}

		return smtVariableItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.NonIntermediateCGMNode} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected NonIntermediateCGMNodeItemProvider nonIntermediateCGMNodeItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.NonIntermediateCGMNode}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createNonIntermediateCGMNodeAdapter() {
		if (nonIntermediateCGMNodeItemProvider == null) {
			nonIntermediateCGMNodeItemProvider = new NonIntermediateCGMNodeItemProvider(this);
		}

		return nonIntermediateCGMNodeItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.Preference} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PreferenceItemProvider preferenceItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.Preference}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createPreferenceAdapter() {
		if (preferenceItemProvider == null) {
			preferenceItemProvider = new PreferenceItemProvider(this);
		}

		return preferenceItemProvider;
	}

	/**
	 * This keeps track of the one adapter used for all {@link it.unitn.disi.trinity.cgmtool.model.ModelOptimizationObjectives} instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ModelOptimizationObjectivesItemProvider modelOptimizationObjectivesItemProvider;

	/**
	 * This creates an adapter for a {@link it.unitn.disi.trinity.cgmtool.model.ModelOptimizationObjectives}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Adapter createModelOptimizationObjectivesAdapter() {
		if (modelOptimizationObjectivesItemProvider == null) {
			modelOptimizationObjectivesItemProvider = new ModelOptimizationObjectivesItemProvider(this);
		}

		return modelOptimizationObjectivesItemProvider;
	}

	/**
	 * This returns the root adapter factory that contains this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ComposeableAdapterFactory getRootAdapterFactory() {
		return parentAdapterFactory == null ? this : parentAdapterFactory.getRootAdapterFactory();
	}

	/**
	 * This sets the composed adapter factory that contains this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory) {
		this.parentAdapterFactory = parentAdapterFactory;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object type) {
		return supportedTypes.contains(type) || super.isFactoryForType(type);
	}

	/**
	 * This implementation substitutes the factory itself as the key for the adapter.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Adapter adapt(Notifier notifier, Object type) {
		return super.adapt(notifier, this);
	}

	/**
	 * This returns the object with the adapter factory as a key so that deletion can be handled by {@link #unadapt}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object adapt(Object object, Object type) {
		if (isFactoryForType(type)) {
			Object adapter = super.adapt(object, type);
			if (!(type instanceof Class<?>) || (((Class<?>)type).isInstance(adapter))) {
				return adapter;
			}
		}

		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void addListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.addListener(notifyChangedListener);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void removeListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.removeListener(notifyChangedListener);
	}

	/**
	 * This delegates to {@link #changeNotifier} and to {@link #parentAdapterFactory}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void fireNotifyChanged(Notification notification) {
		changeNotifier.fireNotifyChanged(notification);

		if (parentAdapterFactory != null) {
			parentAdapterFactory.fireNotifyChanged(notification);
		}
	}

	/**
	 * This disposes all of the item providers created by this factory. 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void dispose() {
		if (cgmDiagramItemProvider != null) cgmDiagramItemProvider.dispose();
		if (noteItemProvider != null) noteItemProvider.dispose();
		if (graphicalNodeConstraintItemProvider != null) graphicalNodeConstraintItemProvider.dispose();
		if (graphicalLinkConstraintItemProvider != null) graphicalLinkConstraintItemProvider.dispose();
		if (noteLinkItemProvider != null) noteLinkItemProvider.dispose();
		if (graphicalDiagramConstraintItemProvider != null) graphicalDiagramConstraintItemProvider.dispose();
		if (graphicalPropertyItemProvider != null) graphicalPropertyItemProvider.dispose();
		if (elementNeedItemProvider != null) elementNeedItemProvider.dispose();
		if (elementNeedPropertyItemProvider != null) elementNeedPropertyItemProvider.dispose();
		if (elementNodeItemProvider != null) elementNodeItemProvider.dispose();
		if (goalNodeItemProvider != null) goalNodeItemProvider.dispose();
		if (domainAssumptionNodeItemProvider != null) domainAssumptionNodeItemProvider.dispose();
		if (requriementItemProvider != null) requriementItemProvider.dispose();
		if (taskItemProvider != null) taskItemProvider.dispose();
		if (refinementNodeItemProvider != null) refinementNodeItemProvider.dispose();
		if (outcomingRefinementItemProvider != null) outcomingRefinementItemProvider.dispose();
		if (incomingRefinementItemProvider != null) incomingRefinementItemProvider.dispose();
		if (goalContributionTypeItemProvider != null) goalContributionTypeItemProvider.dispose();
		if (goalItemProvider != null) goalItemProvider.dispose();
		if (refinementItemProvider != null) refinementItemProvider.dispose();
		if (refinementLinkItemProvider != null) refinementLinkItemProvider.dispose();
		if (elementContributionItemProvider != null) elementContributionItemProvider.dispose();
		if (refinementBindingItemProvider != null) refinementBindingItemProvider.dispose();
		if (smtVariableItemProvider != null) smtVariableItemProvider.dispose();
		if (nonIntermediateCGMNodeItemProvider != null) nonIntermediateCGMNodeItemProvider.dispose();
		if (preferenceItemProvider != null) preferenceItemProvider.dispose();
		if (modelOptimizationObjectivesItemProvider != null) modelOptimizationObjectivesItemProvider.dispose();
	}

}
