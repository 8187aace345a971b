package it.unitn.disi.trinity.cgmtool.model.provider;

import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.ExclusionNode;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link it.unitn.disi.trinity.cgmtool.model.ExclusionNode} object.. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 * 
 * @generated
 */
public class ExclusionNodeItemProvider extends CGMNamedNodeItemProvider implements IEditingDomainItemProvider,
        IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

    public static final String copyright = "Example Organization 2014";

    /**
     * This constructs an instance from a factory.
     * 
     * @generated
     */
    public ExclusionNodeItemProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class.
     * 
     * @generated
     */
    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
        if (itemPropertyDescriptors == null) {
            super.getPropertyDescriptors(object);

            addIncomingExclusionPropertyDescriptor(object);
            addOutgoingExclusionPropertyDescriptor(object);
            addExclusionByPropertyDescriptor(object);
            addMaximumNoOfGoalsPropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Incoming Exclusion feature. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     */
    protected void addIncomingExclusionPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_ExclusionNode_incomingExclusion_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_ExclusionNode_incomingExclusion_feature",
                        "_UI_ExclusionNode_type"), CGMPackage.Literals.EXCLUSION_NODE__INCOMING_EXCLUSION, true, false, true, null,
                null, null));
    }

    /**
     * This adds a property descriptor for the Outgoing Exclusion feature. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    protected void addOutgoingExclusionPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_ExclusionNode_outgoingExclusion_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_ExclusionNode_outgoingExclusion_feature",
                        "_UI_ExclusionNode_type"), CGMPackage.Literals.EXCLUSION_NODE__OUTGOING_EXCLUSION, true, false, true, null,
                null, null));
    }

    /**
     * This adds a property descriptor for the Exclusion By feature. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected void addExclusionByPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_ExclusionNode_exclusionBy_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_ExclusionNode_exclusionBy_feature",
                        "_UI_ExclusionNode_type"), CGMPackage.Literals.EXCLUSION_NODE__EXCLUSION_BY, true, false, true, null, null,
                null));
    }

    /**
     * This adds a property descriptor for the Maximum No Of Goals feature. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     */
    protected void addMaximumNoOfGoalsPropertyDescriptor(Object object) {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_ExclusionNode_MaximumNoOfGoals_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_ExclusionNode_MaximumNoOfGoals_feature",
                        "_UI_ExclusionNode_type"), CGMPackage.Literals.EXCLUSION_NODE__MAXIMUM_NO_OF_GOALS, true, false, false,
                ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
    }

    /**
     * This returns the ExclusionNode image. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public Object getImage(Object object) {
        return overlayImage(object, getResourceLocator().getImage("full/obj16/ExclusionNode"));
    }

    /**
     * This returns the ExclusionNode image with a dot composing a creation image. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     */
    @Override
    protected boolean shouldComposeCreationImage() {
        return true;
    }

    /**
     * This returns the label text for the adapted class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public String getText(Object object) {
        String label = ((ExclusionNode) object).getName();
        return label == null || label.length() == 0 ? getString("_UI_ExclusionNode_type") : getString("_UI_ExclusionNode_type") + " "
                + label;
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached children and by
     * creating a viewer notification, which it passes to {@link #fireNotifyChanged}. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void notifyChanged(Notification notification) {
        updateChildren(notification);

        switch (notification.getFeatureID(ExclusionNode.class)) {
        // feature 11 only refreshes the label
        case 11:
            fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
            return;
        default:
            super.notifyChanged(notification);
            return;
        }
    }
}
