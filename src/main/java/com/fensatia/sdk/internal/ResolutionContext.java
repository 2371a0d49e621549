package com.fensatia.sdk.internal;

/** The request and the field a CoreResolver resolves. */
public final class ResolutionContext {
    private ResolutionContext() {
    }

    public interface Request {
    }

    public interface Field {
    }
}
