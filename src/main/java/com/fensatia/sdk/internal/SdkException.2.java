/*
 * Declares a checked exception that adds no fields, messages or methods of its own.
 */
package com.fensatia.sdk.internal;

public final class SdkException extends Exception {
}
