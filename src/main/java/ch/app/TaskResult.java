/*
 * Exposes a result's id, message text and an untyped data object.
 */
package ch.app;

public interface TaskResult {
    String getId();

    String getMessage();

    Object getData();

}
