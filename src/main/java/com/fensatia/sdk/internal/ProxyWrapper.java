/*
 * Keeps a source and an info object next to a base class built from a getLayoutTransition. The
 * static dispatch ignores its selector arguments and calls resolve. resolve passes the stored
 * source and info to getDrawableState on the inherited setY field, and turns a getLocalizedMessage
 * exception into null. identityKey, d_ and setY() all reach their result through it. Notify
 * forwards to the static getLayoutTransition.Notify and then to the base class. Two static
 * counters, shared by all instances, advance on most calls and decide whether some methods return.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import app.strings.StringTable;

class ProxyWrapper extends setContentInsetsRelative {
   /**
    * The class object itself. currentThreadTimeMillis returns it when counterB plus 119 is odd.
    */
   public static final java.lang.Object MARKER = ProxyWrapper.class;
   private static int counterB = 0;
   private static int counterA = 1;
   private getCurrentContentInsetEnd source;
   private getContextMenuInfo info;

   static {
      // Sets counterB to 108, which is 1 plus 107 modulo 128.
      int counter = 1 + 107;
      counterB = counter % 128;
      int parity = counter % 2;
   }

   public ProxyWrapper(getLayoutTransition transition, getCurrentContentInsetEnd source, getContextMenuInfo info) {
      super(transition);
      this.source = source;
      this.info = info;
      this.String();
   }

   private java.lang.Object identityKey() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      // Resolves the same way as d_ and setY(), but gets the identity hash from a class named by
      // string table entry 194 instead of java.lang.System.
      return dispatch(new java.lang.Object[]{this}, 1889823663, -1889823663, ((Integer)java.lang.Class.forName(StringTable.get(194)).getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
   }

   private static java.lang.Object resolve(java.lang.Object[] args) {
      ProxyWrapper wrapper = (ProxyWrapper)args[0];
      int counter = counterB + 27;
      counterA = counter % 128;
      counter %= 2;

      java.lang.Object result;
      try {
         // A getLocalizedMessage exception from the lookup returns null instead of propagating,
         // and d_ reads that null as false.
         result = wrapper.setY.getDrawableState(wrapper.source, wrapper.info);
      } catch (getLocalizedMessage e) {
         return null;
      }

      counter = counterA + 39;
      counterB = counter % 128;
      counter %= 2;
      return result;
   }

   @Override
   public final void Notify(com.fensatia.sdk.Error error) {
      try {
         int counter = counterB + 117;
         counterA = counter % 128;
         counter %= 2;
         getLayoutTransition transition = this.getDrawableState;
         // The static notify runs on the inherited transition before the base class handles the
         // error. If it throws, super.Notify is skipped and the throwable is rethrown unchanged.
         getLayoutTransition.Notify(new java.lang.Object[]{transition}, -5122752, 5122757, ((Integer)java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", java.lang.Object.class).invoke(null, transition)).intValue());
         super.Notify(error);
         counter = counterA + 29;
         counterB = counter % 128;
         counter %= 2;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final java.lang.Object currentThreadTimeMillis() {
      int counter = counterB + 119;
      counterA = counter % 128;
      byte parity;
      if(counter % 2 == 0) {
         parity = 1;
      } else {
         parity = 0;
      }

      if(parity == 0) {
         return MARKER;
      } else {
         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   @Override
   public final boolean d_() {
      try {
         byte presence;
         // Returns true exactly when resolve yields a non-null value.
         if(dispatch(new java.lang.Object[]{this}, 1889823663, -1889823663, ((Integer)java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue()) != null) {
            presence = 64;
         } else {
            presence = 1;
         }

         if(presence != 1) {
            int counter = counterB + 69;
            int mixed = counterA = counter % 128;
            counter %= 2;
            int next = mixed + 71;
            counterB = next % 128;
            next %= 2;
            return true;
         }

         return false;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final java.lang.Object setY() {
      try {
         int counter = counterA + 69;
         counterB = counter % 128;
         // Returns the resolved value only when counterA plus 69 is even, although the lookup runs
         // on both paths.
         if(counter % 2 == 0) {
            return dispatch(new java.lang.Object[]{this}, 1889823663, -1889823663, ((Integer)java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
         }

         dispatch(new java.lang.Object[]{this}, 1889823663, -1889823663, ((Integer)java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // The selector arguments are not used; the call always resolves through the wrapped source.
   public static java.lang.Object dispatch(java.lang.Object[] args, int selector, int offset, int identity) {
      return resolve(args);
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
