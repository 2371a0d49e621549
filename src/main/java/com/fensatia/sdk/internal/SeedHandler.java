package com.fensatia.sdk.internal;

/**
 * An operation waiting, under KEY, for the service seed; ProtocolHandler claims it when a "service_seed" message arrives.
 */
abstract class SeedHandler extends PendingOperation {
    public static final Object KEY = SeedHandler.class;

    /** Called after the seed is stored for the service. */
    public abstract void onSeedStored();
}
