package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public class RelativeOid extends Asn1Object {
   public static final com.fensatia.sdk.internal.UniversalType TYPE = new com.fensatia.sdk.internal.UniversalType(com.fensatia.sdk.internal.RelativeOid.class, 13) {
      @Override
      public final com.fensatia.sdk.internal.Asn1Object createFromContents(ContentOctets octetString) {
         return com.fensatia.sdk.internal.RelativeOid.fromEncoded(octetString.contents);
      }
   };
   private byte[] encoded;
   private final java.lang.String oid;

   private RelativeOid(byte[] bytes) {
      StringBuffer buf = new StringBuffer();
      BigInteger oidnum = null;
      long orw = 0L;
      boolean first = true;
      for (int pos = 0; pos != bytes.length; pos++) {
         final int and = bytes[pos] & 255;
         if (orw <= 72057594037927808L) {
            final long n = orw + (and & 127);
            if ((and & 128) == 0x0) {
               if (first) {
                  first = false;
               } else {
                  buf.append('.');
               }
               buf.append(n);
               orw = 0L;
            } else {
               orw = n << 7;
            }
         } else {
            if (oidnum == null) {
               oidnum = BigInteger.valueOf(orw);
            }
            final BigInteger or = oidnum.or(BigInteger.valueOf(and & 127));
            if ((and & 128) == 0x0) {
               if (first) {
                  first = false;
               } else {
                  buf.append('.');
               }
               buf.append(or);
               orw = 0L;
               oidnum = null;
            } else {
               oidnum = or.shiftLeft(7);
            }
         }
      }
      this.oid = buf.toString();
      this.encoded = bytes;
   }

   // Checks that the dotted arcs from index i onward are non-empty digit runs without leading zeros
   public static boolean isValid(java.lang.String oidString, int i) {
      int cArrLength = oidString.length() - 1;
      int digitCount = 0;
      for (char c = '\u0000'; cArrLength >= i; cArrLength--) {
         c = oidString.charAt(cArrLength);
         if (c == '.') {
            if (digitCount != 0 && (digitCount <= 1 || oidString.charAt(cArrLength + 1) != '0')) {
               digitCount = 0;
            } else {
               return false;
            }
         } else {
            digitCount++;
            if ('0' <= c && c <= '9') {
            } else {
               return false;
            }
         }
      }
      if (digitCount == 0 || (digitCount > 1 && oidString.charAt(cArrLength + 1) == '0')) {
         return false;
      }
      return true;
   }

   @Override
   public final int encodedLength(boolean z) {
      return Asn1Writer.lengthOf(z, this.getEncoded().length);
   }

   @Override
   public int hashCode() {
      return this.oid.hashCode();
   }

   @Override
   public final boolean isConstructed() {
      return false;
   }

   @Override
   public final void encode(Asn1Writer outputStream, boolean z) throws IOException {
      outputStream.writeEncoded(z, 13, this.getEncoded());
   }

   public static RelativeOid fromEncoded(byte[] bytes) {
      return new RelativeOid(bytes);
   }

   private synchronized byte[] getEncoded() {
      if (this.encoded == null) {
         final ByteArrayOutputStream out = new ByteArrayOutputStream();
         final OidTokenizer tokenizer = new OidTokenizer(this.oid);
         while (tokenizer.position != -1) {
            final java.lang.String token = tokenizer.nextToken();
            if (token.length() <= 18) {
               writeBase128(out, Long.parseLong(token));
            } else {
               writeBigBase128(out, new BigInteger(token));
            }
         }
         this.encoded = out.toByteArray();
      }
      return this.encoded;
   }

   public static void writeBase128(ByteArrayOutputStream out, long lng) {
      final byte[] array = new byte[9];
      int pos = 8;
      array[pos] = (byte)(lng & 0x7FL);
      while (lng >= 128L) {
         lng >>= 7;
         array[--pos] = (byte)(lng & 0x7FL | 0x80L);
      }
      out.write(array, pos, 9 - pos);
   }

   public static void writeBigBase128(ByteArrayOutputStream out, BigInteger bn) {
      final int n = (bn.bitLength() + 6) / 7;
      final int byteCount = n;
      if (byteCount == 0) {
         out.write(0);
      } else {
         final byte[] array = new byte[n];
         for (int pos = n - 1; pos >= 0; --pos) {
            array[pos] = (byte)(bn.intValue() | 0x80);
            bn = bn.shiftRight(7);
         }
         array[n - 1] &= 0x7F;
         out.write(array, 0, n);
      }
   }

   @Override
   public final boolean asn1Equals(final Asn1Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof RelativeOid)) {
         return false;
      }
      return this.oid.equals(((RelativeOid)o).oid);
   }

   @Override
   public java.lang.String toString() {
      return this.oid;
   }
}
