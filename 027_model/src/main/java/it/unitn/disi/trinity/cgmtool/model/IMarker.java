package it.unitn.disi.trinity.cgmtool.model;

import java.util.Map;

/**
 * Access warnings on the model element to the view
 *
 */
public interface IMarker {
    /**
     * Warning details as string key/value pairs, read by the view.
     */
    Map<String, String> getProperties();
}
