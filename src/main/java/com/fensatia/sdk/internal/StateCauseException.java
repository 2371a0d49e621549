package com.fensatia.sdk.internal;

/**
 * {@link IllegalStateException} that carries a {@code cause}
 * {@link Throwable}.
 */
final public class StateCauseException extends IllegalStateException {

    private Throwable cause;

    public StateCauseException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    /**
     * Returns the throwable given to the constructor, which may be null.
     */
    @Override
    final public Throwable getCause() {
        return cause;
    }
}
