/*
 * Checked exception for client API failures; its constructors mirror Exception's, so a message, a
 * wrapped cause, both, or neither can be supplied.
 */
package it.unitn.disi.smatch.webapi.client.exceptions;

public class WebApiException extends Exception {
    private static final long serialVersionUID = 2125715957390954531L;

    public WebApiException() {
    }

    public WebApiException(Throwable cause) {
        super(cause);
    }

    public WebApiException(String message) {
        super(message);
    }

    public WebApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
