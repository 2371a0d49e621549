package com.fensatia.sdk.internal;

/**
 * The listener and lookup types a PinRegistry takes.
 */
public final class PinEvents {

    private PinEvents() {
    }

    public static final class Listener {
    }

    public static final class Lookup {
    }
}
