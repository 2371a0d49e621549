package com.fensatia.sdk.internal;

/**
 * The receipt of a context answer, with the id of the context answered.
 */
public final class ContextReceipt extends Receipt {
    public java.lang.String contextId;
}
