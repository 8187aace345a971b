/*
 * Stores named processing parameters in one string-keyed map and reads them back with an unchecked
 * cast to the type the caller expects, so a mismatch surfaces only as a ClassCastException where
 * the caller uses the value.
 */
package it.unitn.disi.sweb.core.nlp.parameters;

import it.unitn.disi.sweb.core.nlp.INLPParameters;

import java.util.HashMap;
import java.util.Map;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("ParametersMap")
@Scope(value = "prototype")
public class ParametersMap implements INLPParameters {

    private Map<String, Object> parameters;

    public ParametersMap() {
        parameters = new HashMap<String, Object>();
    }

    /**
     * The given map is kept by reference, so changes made through either side are visible to both.
     */
    public ParametersMap(Map<String, Object> parameters) {
        this.parameters = parameters;
    }

    public INLPParameters setParameterValue(String name, Object value) {
        parameters.put(name, value);

        return this;
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }

    public void setParameters(Map<String, Object> parameters) {
        this.parameters = parameters;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getParameterValue(String name) {
        // Yields null both for an absent name and for a name stored with a null value.
        return (T) parameters.get(name);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getParameterValue(String name, T defaultValue) {
        // Tests key presence rather than null, so a name explicitly set to null returns null, not
        // the default.
        if (parameters.containsKey(name)) {
            return (T) parameters.get(name);
        }

        return defaultValue;
    }

}
