/*
 * Opens a ByteResult by identifier; because the interface is AutoCloseable, it fits
 * try-with-resources.
 */
package ch.app;

public interface SessionStore extends AutoCloseable {
    ByteResult open(String identifier);
}
