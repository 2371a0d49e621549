/*
 * Unchecked exception created with no message or cause.
 */
package com.fensatia.sdk.internal;

public final class TintModeException extends RuntimeException {
  public TintModeException() {
  }
}
