package com.fensatia.sdk.internal;

/**
 * Checked exception OfflineAuthService.process declares.
 */
public final class ProcessException extends Exception {
}
