/*
 * Holds raw content bytes as an ASN.1 primitive under universal tag 28. TYPE rebuilds a value from
 * decoded content octets through of. encode and encodedLength use the array as it is, and equality
 * and hashing both follow its contents. getString, which toString also uses, prints a prefix from
 * the string table, then the DER length octets, then the content bytes, all in uppercase hex.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

import app.strings.StringTable;

public abstract class ByteString extends Asn1Object implements StringValue {
   public static final UniversalType TYPE = new UniversalType(ByteString.class, 28) {
      @Override
      public final Asn1Object createFromContents(ContentOctets source) {
         return ByteString.of(source.contents);
      }
   };
   private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
   /**
    * Stored as given, not copied, so later changes to the array change the encoding, equality and
    * hash.
    */
   public final byte[] bytes;

   public ByteString(byte[] bytes) {
      super();
      this.bytes = bytes;
   }

   public static ByteString of(byte[] bytes) {
      return new setAllowedHandwritingDelegatePackage(bytes);
   }

   @Override
   public final java.lang.String getString() {
      int length = this.bytes.length;
      StringBuffer buffer = new StringBuffer(Asn1Writer.lengthOf(false, length) * 2 + 3);
      buffer.append(StringTable.get(415));
      if(length >= 128) {
         // Long-form length: big-endian length octets preceded by 0x80 | octet count.
         byte[] lengthBytes = new byte[5];
         // Fills a five-byte buffer from the end, low byte first. For example, 300 (0x012C) puts
         // 2C at index 4 and 01 at index 3, so octetCount is 2 and index 2 gets 0x82. The loop
         // below then prints 82012C.
         int remaining = length;
         int position = 5;
         do {
            --position;
            lengthBytes[position] = (byte)remaining;
            remaining >>>= 8;
         } while(remaining != 0);

         int octetCount = 5 - position;
         --position;
         lengthBytes[position] = (byte)(0x80 | octetCount);

         while(true) {
            int next = position + 1;
            byte value = lengthBytes[position];
            char[] digits = HEX_DIGITS;
            // The unsigned shift and the mask keep the nibbles correct for negative bytes, because
            // the sign-extended bits are dropped.
            buffer.append(digits[value >>> 4 & 15]);
            buffer.append(digits[value & 15]);
            if(next >= 5) {
               break;
            }

            position = next;
         }
      } else {
         // Short form is a single byte, so a length of 5 prints as 05.
         char[] digits = HEX_DIGITS;
         buffer.append(digits[length >>> 4 & 15]);
         buffer.append(digits[length & 15]);
      }

      for(int i = 0; i < length; ++i) {
         byte value = this.bytes[i];
         char[] digits = HEX_DIGITS;
         buffer.append(digits[value >>> 4 & 15]);
         buffer.append(digits[value & 15]);
      }

      return buffer.toString();
   }

   @Override
   public final int encodedLength(boolean withTag) {
      return Asn1Writer.lengthOf(withTag, this.bytes.length);
   }

   /**
    * Content-based, which matches the Arrays.equals comparison in asn1Equals.
    */
   @Override
   public final int hashCode() {
      return ByteHasher.hash(this.bytes);
   }

   @Override
   public final boolean isConstructed() {
      return false;
   }

   @Override
   public final void encode(Asn1Writer output, boolean withTag) throws IOException {
      output.writeEncoded(withTag, 28, this.bytes);
   }

   @Override
   public final boolean asn1Equals(Asn1Object other) {
      // Any ByteString, including a subclass, is equal when the two arrays hold the same bytes in
      // order.
      if(!(other instanceof ByteString)) {
         return false;
      } else {
         ByteString that = (ByteString)other;
         return Arrays.equals(this.bytes, that.bytes);
      }
   }

   @Override
   public java.lang.String toString() {
      return this.getString();
   }
}
