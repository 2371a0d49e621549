/*
 * Represents the ASN.1 NULL value, universal tag 5, whose contents must be empty. FACTORY turns
 * decoded content octets into an instance through fromBytes, which hands back DerAsnNull.INSTANCE
 * for every valid input.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public abstract class AsnNull extends Asn1Object {
   public static final UniversalType FACTORY = new UniversalType(AsnNull.class, 5) {
      @Override
      public final Asn1Object createFromContents(ContentOctets octets) {
         return AsnNull.fromBytes(octets.contents);
      }
   };

   public static AsnNull fromBytes(byte[] contents) {
      // A zero-length array is the only valid NULL content. Any other length is rejected with
      // IllegalStateException.
      if(contents.length != 0) {
         throw new IllegalStateException(StringTable.get(1760));
      } else {
         return DerAsnNull.INSTANCE;
      }
   }

   @Override
   public int hashCode() {
      // All NULLs compare equal in asn1Equals, so they share one hash.
      return -1;
   }

   @Override
   public final boolean asn1Equals(Asn1Object other) {
      boolean equal;
      // The check is on type alone, so any AsnNull subclass counts as equal.
      if(other instanceof AsnNull) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public String toString() {
      return "NULL";
   }
}
