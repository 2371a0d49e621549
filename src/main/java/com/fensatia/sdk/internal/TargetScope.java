package com.fensatia.sdk.internal;

/**
 * The target scope an AuthListener is handed.
 */
public final class TargetScope {
}
