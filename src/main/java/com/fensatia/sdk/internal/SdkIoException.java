/*
 * IOException that keeps an optional cause in its own field; getCause returns it, or null after
 * the message-only constructor.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class SdkIoException extends IOException {
   private Throwable cause;

   public SdkIoException(java.lang.String message) {
      super(message);
   }

   public SdkIoException(java.lang.String message, Throwable cause) {
      super(message);
      this.cause = cause;
   }

   @Override
   public final Throwable getCause() {
      return this.cause;
   }
}
