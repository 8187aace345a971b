/*
 * Classifies EMF notifications: removeGraphicalNotification returns true for structural changes
 * whose notifier is neither a GraphicalConstraint nor a GraphicalProperty.
 */
package it.unitn.disi.trinity.cgmtool.utils.notification;

import it.unitn.disi.trinity.cgmtool.model.GraphicalConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalProperty;

import org.eclipse.emf.common.notify.Notification;

public class NotificationFilters {
	
	public static boolean removeGraphicalNotification(Notification msg) {		
			int evType = msg.getEventType();	
			// A SET on a GraphicalProperty returns false, and any unlisted event type, such as
			// RESOLVE, returns false for every notifier.
			if ((evType == Notification.ADD || evType == Notification.SET ||
				 evType ==  Notification.UNSET || evType == Notification.ADD_MANY ||
				 evType == Notification.REMOVE_MANY || evType == Notification.REMOVE ||
				 evType == Notification.MOVE) && ((!(msg.getNotifier() instanceof GraphicalConstraint)) &&
				 									(!(msg.getNotifier() instanceof GraphicalProperty)))) {
				return true;			
			}
			return false;
	}

}
