/*
 * Plain mutable holder that groups a name, a status and flags, each in its own nested class. No
 * fields are initialised, so all three start null.
 */
package com.fensatia.sdk.internal;

public final class Envelope {
   public Name name;
   public Status status;
   public Flags flags;

   public static final class Flags {
      public boolean enabled;
      public boolean active;
      public int count;
      public boolean ready;
      public int size;
   }

   public static final class Name {
      public java.lang.String value;
   }

   public static final class Status {
      public boolean ok;
   }
}
