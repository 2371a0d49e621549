/*
 * Turns the status and data of a wrapped SecurityCheck into a string code and named results for
 * the Check interface. getValue and buildResult ask SecurityCheck.dispatch for a numeric status of
 * the target, passing the target's identity hash code, which is looked up through reflection.
 * getSubChecks asks the same dispatcher for a data string and wraps it with buildResult. getName
 * resolves to "app_integrity". Two static counters are shared by every instance and advance on
 * most calls. Several branches return only for one parity of a counter sum, so outcomes can depend
 * on earlier calls.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringTable;

/**
 * The enabled flag is read once in the constructor from IntegrityApi.isPlayIntegrityAvailable(), so later
 * changes to that source are not seen by this instance.
 */
public final class PlayIntegrityCheck implements Check {
   /**
    * Each method sets one counter from the other plus a constant, modulo 128, which keeps both in
    * the range 0 to 127. For example, isApplicable with a target and counterA at 1 sets counterB
    * to 56.
    */
   private static int counterB = 0;
   private static int counterA = 1;
   private final SecurityCheck target;
   private final boolean enabled;

   public PlayIntegrityCheck(SecurityCheck target) {
      super();
      this.target = target;
      this.enabled = IntegrityApi.isPlayIntegrityAvailable();
   }

   /**
    * Chooses the result name from state. With the flag off, the name comes from string table entry
    * 686. With it on, status 2 gives play_integrity_error and any other status gives
    * play_integrity_signature. The data argument becomes the value.
    */
   private NameValueImpl buildResult(java.lang.String data) {
      try {
         int branch;
         if(!this.enabled) {
            branch = 61;
         } else {
            branch = 4;
         }

         // With the flag off, the method returns only when counterB plus 105 is odd. For example,
         // counterB 0 gives 105, which is odd, so the result is returned and counterA becomes 105.
         if(branch != 4) {
            NameValueImpl result = new NameValueImpl(StringTable.get(686), data);
            int counter = counterB + 105;
            counterA = counter % 128;
            if(counter % 2 != 0) {
               return result;
            }

            try {
               int trap = 21 / 0;
               return result;
            } catch (Throwable e) {
               throw e;
            }
         }

         SecurityCheck target = this.target;
         // This is the same status lookup as in getValue; keep the selector arguments identical in
         // both places so the two methods agree.
         int status = ((Integer)SecurityCheck.dispatch(new java.lang.Object[]{target}, -1013038517, 1013038521, ((Integer)java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", java.lang.Object.class).invoke(null, target)).intValue())).intValue();
         if(status == 2) {
            NameValueImpl result = new NameValueImpl("play_integrity_error", data);
            int counter = counterA + 101;
            counterB = counter % 128;
            counter %= 2;
            return result;
         }

         return new NameValueImpl("play_integrity_signature", data);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static java.lang.Object resolveAppIntegrity(java.lang.Object[] args) {
      PlayIntegrityCheck check = (PlayIntegrityCheck)args[0];
      int counter = counterA + 51;
      counterB = counter % 128;
      byte parity;
      if(counter % 2 != 0) {
         parity = 0;
      } else {
         parity = 1;
      }

      if(parity == 0) {
         try {
            counter = 40 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }

      return "app_integrity";
   }

   // The selector arguments are not used; the call always resolves the integrity key.
   public static java.lang.Object dispatch(java.lang.Object[] args, int selector, int offset, int identity) {
      return resolveAppIntegrity(args);
   }

   @Override
   public final java.lang.String getValue() {
      try {
         SecurityCheck target = this.target;
         // The last argument is System.identityHashCode of the target, found by reflection. Any
         // reflective failure reaches the outer catch and is rethrown unchanged.
         int status = ((Integer)SecurityCheck.dispatch(new java.lang.Object[]{target}, -1013038517, 1013038521, ((Integer)java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", java.lang.Object.class).invoke(null, target)).intValue())).intValue();
         // Maps the status to a code. 0 gives "100". 2 gives "306" when the flag is on and "200"
         // when it is off. 4 gives "201", and any other status gives "200". These last two return
         // only when counterA plus its constant (33 or 47) is even.
         if(status != 0) {
            if(status != 2) {
               if(status != 4) {
                  int counter = counterA + 47;
                  counterB = counter % 128;
                  if(counter % 2 == 0) {
                     return "200";
                  }

                  try {
                     throw null;
                  } catch (Throwable e) {
                     throw e;
                  }
               }

               int counter = counterA + 33;
               counterB = counter % 128;
               int marker;
               if(counter % 2 != 0) {
                  marker = 44;
               } else {
                  marker = 3;
               }

               if(marker != 44) {
                  return "201";
               }

               try {
                  throw null;
               } catch (Throwable e) {
                  throw e;
               }
            } else {
               if(this.enabled) {
                  return "306";
               } else {
                  return "200";
               }
            }
         } else {
            return "100";
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final boolean isApplicable() {
      int presence;
      // Returns true exactly when a target was supplied; both paths also advance counterB.
      if(this.target != null) {
         presence = 59;
      } else {
         presence = 33;
      }

      if(presence != 59) {
         int counter = counterA + 53;
         counterB = counter % 128;
         counter = counter % 2;
         return false;
      } else {
         int counter = counterA + 55;
         counterB = counter % 128;
         counter = counter % 2;
         return true;
      }
   }

   @Override
   public final List<NameValueImpl> getSubChecks() {
      try {
         List<NameValueImpl> results = new ArrayList<>();
         SecurityCheck target = this.target;
         // Uses a different selector pair from the status lookup to fetch the target's data
         // string. A null result leaves the list empty; otherwise the list gets the single entry
         // from buildResult.
         java.lang.String data = (java.lang.String)SecurityCheck.dispatch(new java.lang.Object[]{target}, 2115610274, -2115610267, ((Integer)java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", java.lang.Object.class).invoke(null, target)).intValue());
         byte presence;
         if(data != null) {
            presence = 24;
         } else {
            presence = 20;
         }

         if(presence != 20) {
            int counter = counterB + 27;
            counterA = counter % 128;
            byte parity;
            if(counter % 2 == 0) {
               parity = 7;
            } else {
               parity = 71;
            }

            results.add(this.buildResult(data));
            if(parity == 7) {
               try {
                  counter = 0 / 0;
               } catch (Throwable e) {
                  throw e;
               }
            }

            counter = counterB + 111;
            counterA = counter % 128;
            counter %= 2;
         }

         return results;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final java.lang.String getName() {
      try {
         // Goes through dispatch, which ignores the selectors and returns "app_integrity" from
         // resolveAppIntegrity when counterA plus 51 is even.
         return (java.lang.String)dispatch(new java.lang.Object[]{this}, 1929224935, -1929224935, ((Integer)java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
