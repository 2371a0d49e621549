/*
 * Holds an ASN.1 BIT STRING whose contents start with one pad-bits octet. It encodes as a single
 * primitive value, or, when it is built from parts or is longer than chunkSize bytes, as a
 * constructed indefinite-length value of nested BIT STRING segments. concat merges the parts'
 * contents into the one array the superclass keeps. encodedLength counts exactly the bytes that
 * encode writes, so the two must change together.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

import app.strings.StringTable;

public final class ChunkedBitString extends Asn1BitString {
   private final Asn1BitString[] children;
   private final int chunkSize;

   public ChunkedBitString(byte[] bs, int padBits) {
      this(bs, padBits, (byte) 0);
   }

   private ChunkedBitString(byte[] bs, int padBits, byte unused) {
      super(bs, padBits);
      // A null children marks a value built from raw bytes. Encoding then picks the primitive or
      // segmented form by content length.
      this.children = null;
      this.chunkSize = 1000;
   }

   public ChunkedBitString(Asn1BitString[] parts) {
      this(parts, (byte) 0);
   }

   private ChunkedBitString(Asn1BitString[] parts, byte unused) {
      super(concat(parts), false);
      this.children = parts;
      this.chunkSize = 1000;
   }

   /**
    * Joins the parts; every part but the last must start with a zero byte.
    */
   public static byte[] concat(Asn1BitString[] parts) {
      int length = parts.length;
      byte[] bytes;
      // No parts gives the one-octet content {0}, which has zero pad bits and no data.
      if (length != 0) {
         if (length != 1) {
            int lengthSum = 0;
            int lastIdx = length - 1;
            for (int idx = 0; idx < lastIdx; idx++) {
               bytes = parts[idx].contents;
               
               // Only the last part may carry pad bits, so the leading octet of every earlier part
               // must be 0.
               int firstOctet = bytes[0];
               if (firstOctet != 0) {
                  throw new IllegalArgumentException(StringTable.get(1868));
               } else {
                  // Each earlier part adds only its bytes after the pad octet. The last part's
                  // full length, added below, covers the single leading octet of the result.
                  lengthSum += bytes.length - 1;
               }
            }
            byte[] lastBytes = parts[lastIdx].contents;
            byte lastFirstOctet = lastBytes[0];
            bytes = new byte[lengthSum + lastBytes.length];
            // The merged value takes the last part's pad-bits octet. Example: parts {0,A,B} and
            // {3,C} give {3,A,B,C}.
            bytes[0] = lastFirstOctet;
            int curIdx = 1;
            
            for (int idx = 0; idx < length; idx++) {
                byte [] curBytes = parts[idx].contents;
                int curNum = curBytes.length - 1;
                java.lang.System.arraycopy(curBytes, 1, bytes, curIdx, curNum);
                curIdx += curNum;
            }
            return bytes;
         } else {
            // A single part's own array is returned, not a copy.
            return parts[0].contents;
         }
      } else {
         bytes = new byte[]{0};
         return bytes;
      }
   }

   @Override
   public final int encodedLength(boolean withTag) throws IOException {
      Asn1BitString[] children = this.children;
      if (children == null && contents.length <= this.chunkSize) {
         return Asn1Writer.lengthOf(withTag, contents.length);
      }

      // The framing is four bytes with the tag (35, 128 and two closing zeros) and three without.
      int length = withTag ? 4 : 3;
      if (children != null) {
         for (int idx = 0; idx < this.children.length; idx++) {
            length += this.children[idx].encodedLength(true);
         }
         return length;
      }

      if (contents.length >= 2) {
         // Example with chunkSize 1000 and 2500 content bytes: (2498)/999 gives 2 full segments of
         // 1000 content bytes each. The last segment holds 2500 - 1998 = 502 bytes. This matches
         // the loop in encode.
         int segments = (contents.length - 2) / (this.chunkSize - 1);
         length = length + Asn1Writer.lengthOf(true, this.chunkSize) * segments
               + Asn1Writer.lengthOf(true, contents.length - segments * (this.chunkSize - 1));
      }
      return length;
   }

   @Override
   public final boolean isConstructed() {
      return this.children != null || contents.length > this.chunkSize;
   }

   @Override
   public final void encode(Asn1Writer output, boolean withTag) throws IOException {
      if (this.children == null && contents.length <= this.chunkSize) {
         output.writeEncoded(withTag, 3, contents, 0, contents.length);
         return;
      }

      if (withTag) {
         // 35 is BIT STRING tag 3 with the constructed bit set.
         output.out.write(35);
      }
      // 128 is the indefinite-length marker.
      output.out.write(128);
      if (this.children != null) {
         output.writeElements(this.children);
      } else if (contents.length >= 2) {
         // Split the payload into segments of chunkSize - 1 bytes; only the last keeps the leading byte
         byte padByte = contents[0];
         int length = contents.length;
         int remaining = length - 1;
         int segmentLength = this.chunkSize - 1;
         for (; remaining > segmentLength; remaining -= segmentLength) {
            // Each earlier segment gets a 0 pad octet plus segmentLength data bytes, which makes
            // chunkSize content bytes.
            output.writeSegment((byte) 0, contents, length - remaining, segmentLength);
         }
         output.writeSegment(padByte, contents, length - remaining, remaining);
      }
      // Two zero octets close the indefinite-length value.
      output.out.write(0);
      output.out.write(0);
   }
}
