package com.fensatia.sdk.internal;

import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;

import app.strings.StringTable;

/**
 * The trust anchors: exactly one certificate, built per instance from StringTable entry 1690
 * (Base64, flags 2). Also holds a public count, which starts at zero.
 */
public final class CertificateChain implements CertificateProvider {
   public int count;
   private static int sequence = 1;
   private static int counter = 0;
   private final List<X509Certificate> certificates;

   public CertificateChain() {
      this.certificates = Collections.singletonList(CertificateUtils.parseX509Certificate(Base64Codec.decode(StringTable.get(1690), 2)));
   }

   /**
    * Returns the stored singleton list, which is immutable, so callers cannot add or remove
    * entries.
    */
   @Override
   public final List<X509Certificate> getCertificates() {
      int base = counter;
      int next = base + 35;
      sequence = next % 128;
      byte parity;
      if(next % 2 != 0) {
         parity = 1;
      } else {
         parity = 0;
      }

      if(parity != 0) {
         List<X509Certificate> result = this.certificates;
         base += 75;
         sequence = base % 128;
         byte check;
         if(base % 2 != 0) {
            check = 1;
         } else {
            check = 0;
         }

         if(check == 1) {
            return result;
         } else {
            try {
               throw null;
            } catch (Throwable e) {
               throw e;
            }
         }
      } else {
         try {
            throw null;
         } catch (Throwable e) {
            throw e;
         }
      }
   }
}
