package com.fensatia.sdk.internal;

/**
 * The context an AuthListener is handed.
 */
public final class ListenerContext {
}
