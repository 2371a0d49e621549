package com.fensatia.sdk.internal;

/**
 * An operation waiting, under KEY, for the server to delete the service's enrollment (code 12692).
 */
abstract class DeletionHandler extends PendingOperation {
    public static final Object KEY = DeletionHandler.class;

    /** Called when the deletion message arrives. */
    public abstract void onDeleted();
}
