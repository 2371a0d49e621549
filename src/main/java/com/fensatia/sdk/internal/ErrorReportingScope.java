/*
 * A scope that always reports ready, returns its delegate's value and is keyed by its own class
 * object; on an error it first hands the previous scope to Scope.restore and then lets the base
 * class handle the error.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

class ErrorReportingScope extends BaseScope {
   public static final java.lang.Object marker = ErrorReportingScope.class;

   public ErrorReportingScope(Scope previousScope) {
      super(previousScope);
      initialize();
   }

   @Override
   public final boolean isReady() {
      return true;
   }

   @Override
   public final java.lang.Object getValue() {
      return delegate.getValue();
   }

   @Override
   public final void onError(com.fensatia.sdk.Error error) {
      try {
         java.lang.String name = StringTable.get(1738);
         Scope scope = this.previous;
         // The last argument is the previous scope's identity hash, got reflectively from a class
         // named by string-table entry 1738; restore runs before super.onError, so an exception
         // from it skips the base handling.
         Scope.restore(new java.lang.Object[]{scope}, -5122752, 5122757,
               ((Integer) java.lang.Class.forName(name).getMethod("identityHashCode", java.lang.Object.class)
               .invoke(null, scope)).intValue());
         super.onError(error);
      } catch (Throwable undeclared) {
         // Checked reflection exceptions and anything else propagate unchanged rather than
         // wrapped.
         throw rethrow(undeclared);
      }
   }

   @Override
   public final java.lang.Object getKey() {
      return marker;
   }

   // Rethrows any throwable without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
