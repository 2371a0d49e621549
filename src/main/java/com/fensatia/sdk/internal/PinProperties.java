/*
 * Unchecked exception that keeps its cause in its own field and returns it from getCause; the
 * cause stays null with the one-argument constructor.
 */
package com.fensatia.sdk.internal;

public final class PinProperties extends IllegalStateException {
    private Throwable cause;

    public PinProperties(
            java.lang.String str) {
        super(str);
    }

    public PinProperties(
            java.lang.String msg,
            Throwable th) {
        super(msg);
        this.cause = th;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
