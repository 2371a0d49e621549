package com.fensatia.sdk.internal;

/**
 * What an AuthListener returns.
 */
public final class ListenerResult {
}
