/*
 * Holds GeneralizedTime content bytes and, when they end in 'Z', writes them in a normalised form.
 * encode and encodedLength both call canonicalBytes, so the length always matches the bytes that
 * are written. The stored contents are never modified, because each change goes into a new array.
 * Encoding uses tag 24, and asDer and asObject both return this object.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

import app.strings.StringTable;

public final class GeneralizedTimeValue extends Asn1GeneralizedTime {
   public GeneralizedTimeValue(byte[] value) {
      super(value);
   }

   // Normalises the time string: adds missing minutes/seconds and strips trailing fractional zeros before 'Z'.
   private byte[] canonicalBytes() {
      byte[] encoded = this.contents;
      // Byte 90 is 'Z'. Contents without a trailing 'Z' are returned unchanged.
      if(encoded[encoded.length - 1] == 90) {
         byte[] current;
         if(!this.hasMinutes()) {
            current = this.contents;
            // Drops the 'Z' and appends the five bytes HexUtils.toBytes produces from string table
            // entry 1292, so the array grows by four.
            byte[] padded = new byte[current.length + 4];
            java.lang.System.arraycopy(current, 0, padded, 0, current.length - 1);
            java.lang.System.arraycopy(HexUtils.toBytes(StringTable.get(1292)), 0, padded, this.contents.length - 1, 5);
            return padded;
         } else if(!this.hasSeconds()) {
            current = this.contents;
            // Drops the 'Z' and appends the three bytes HexUtils.toBytes gives for "00Z", so the
            // array grows by two.
            byte[] padded = new byte[current.length + 2];
            java.lang.System.arraycopy(current, 0, padded, 0, current.length - 1);
            java.lang.System.arraycopy(HexUtils.toBytes("00Z"), 0, padded, this.contents.length - 1, 3);
            return padded;
         } else if(this.hasFractionalSeconds()) {
            int end;
            // Walks back from the byte before 'Z' over '0' digits (48) and stops at index 0 at the
            // latest. For example, ...56.1200Z stops on '2' and becomes ...56.12Z.
            for(end = this.contents.length - 2; end > 0 && this.contents[end] == 48; --end) {
               ;
            }

            encoded = this.contents;
            byte[] trimmed;
            // When only zeros follow the point (46), the point is removed as well, so ...56.000Z
            // becomes ...56Z.
            if(encoded[end] == 46) {
               trimmed = new byte[end + 1];
               java.lang.System.arraycopy(encoded, 0, trimmed, 0, end);
               trimmed[end] = 90;
            } else {
               trimmed = new byte[end + 2];
               ++end;
               java.lang.System.arraycopy(encoded, 0, trimmed, 0, end);
               trimmed[end] = 90;
            }

            return trimmed;
         } else {
            return this.contents;
         }
      } else {
         return encoded;
      }
   }

   /**
    * The length must be computed from canonicalBytes, the same bytes that encode writes.
    */
   @Override
   public final int encodedLength(boolean withTag) {
      return Asn1Writer.lengthOf(withTag, this.canonicalBytes().length);
   }

   @Override
   public final Asn1Object asDer() {
      return this;
   }

   @Override
   public final Asn1Object asObject() {
      return this;
   }

   @Override
   public final void encode(Asn1Writer output, boolean withTag) throws IOException {
      output.writeEncoded(withTag, 24, this.canonicalBytes());
   }
}
