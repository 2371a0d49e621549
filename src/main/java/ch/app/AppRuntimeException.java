/*
 * Unchecked exception that carries only a message and no cause, so callers need no throws clause.
 */
package ch.app;

public class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String message) {
        super(message);
    }
}
