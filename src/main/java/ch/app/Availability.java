package ch.app;

/** Tells whether something is currently available. */
public interface Availability {
    /**
     * True when available at the moment of the call.
     */
    boolean isAvailable();
}
