package com.fensatia.sdk.internal;

/** The exclusive cores a RequestCallback is told of, and the items a call-to-action sync handles. */
public final class ExclusiveCores {
    private ExclusiveCores() {
    }

    public interface CoreEntry {
    }

    public interface Item {
    }
}
