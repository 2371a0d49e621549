/*
 * Unchecked exception carrying an optional message; no constructor takes a cause.
 */
package com.fensatia.sdk.internal;

public class ConnectionException extends RuntimeException {
   public ConnectionException() {
   }

   public ConnectionException(java.lang.String message) {
      super(message);
   }
}
