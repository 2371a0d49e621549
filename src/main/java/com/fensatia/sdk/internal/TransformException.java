package com.fensatia.sdk.internal;

/**
 * Checked exception OfflineAuthService.transform declares.
 */
public final class TransformException extends Exception {
}
