/*
 * Filters Vector messages: a message that the delegate's Notify accepts is consumed, and any other
 * message goes to the base class.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

public class VectorFilter extends getSecureData {
   public decodeByteArray delegate;

   public VectorFilter(decodeByteArray delegate) {
      super(delegate);
      this.delegate = delegate;
   }

   @Override
   public final java.lang.Object getDrawableState(java.lang.Object message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      Vector vector = (Vector)message;
      // The cast throws ClassCastException for a message that is not a Vector. When Notify returns
      // true the result is null and the base class is never called.
      return this.delegate.Notify(vector)?null:super.getDrawableState(message);
   }
}
