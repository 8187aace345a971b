/*
 * Client contract for matching node lists under two contexts, plus accessors for the client's
 * locale and server path.
 */
package it.unitn.disi.smatch.webapi.client;

import it.unitn.disi.smatch.webapi.client.exceptions.WebApiException;
import it.unitn.disi.smatch.webapi.model.smatch.Correspondence;

import java.util.List;
import java.util.Locale;

public interface IApiClient {

    /**
     * Returns one Correspondence relating the source node list to the target node list.
     */
    Correspondence match(String sourceContext, List<String> sourceNodes, String targetContext, List<String> targetNodes)
            throws WebApiException;

    Locale getLocale();

    String getServerPath();
}
