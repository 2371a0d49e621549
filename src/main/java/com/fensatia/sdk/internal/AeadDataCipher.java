/*
 * Encrypts and decrypts byte arrays under one key held for the object's lifetime, with a new
 * random 12-byte nonce for each encryption. encrypt puts the nonce in front of the transformed
 * data so that decrypt can read it back from the first 12 bytes. Both methods go through
 * transform, which sets up the single shared cipher object again on every call. Both public
 * methods are synchronized because they share that one object.
 */
package com.fensatia.sdk.internal;

public final class AeadDataCipher implements DataCipher {
   private KeyBytes key;
   private AeadCipher encoder;
   private static int counterA = 0;
   private static int counterB = 1;

   public AeadDataCipher(byte[] keyBytes) {
      this.encoder = new AeadCipher(new BlockEngine());
      this.key = new KeyBytes(keyBytes);
   }

   private byte[] transform(boolean forEncryption, byte[] nonce, byte[] input) throws Exception {
      AeadParams params = new AeadParams(this.key, nonce, null);
      // init must run first on every call because it binds the nonce and direction, which lets one
      // cipher object serve both encrypt and decrypt.
      this.encoder.init(forEncryption, params);
      // getOutputSize sizes the buffer for this input. processBytes fills part of it, and doFinal
      // writes the rest starting at index written.
      byte[] output = new byte[this.encoder.getOutputSize(input.length)];
      int written = this.encoder.processBytes(input, 0, input.length, output);
      this.encoder.doFinal(output, written);
      int step = counterB + 7;
      counterA = step % 128;
      return output;
   }

   /**
    * Returns a fresh 12-byte nonce followed by the transformed data.
    */
   @Override
   public final synchronized byte[] encrypt(byte[] data) throws Exception {
      int step = counterA + 7;
      counterB = step % 128;
      byte[] nonce = RandomSource.nextBytes(12);
      byte[] result = ByteArrays.concat(nonce, this.transform(true, nonce, data));
      int next = counterB + 123;
      counterA = next % 128;
      if (next % 2 == 0) {
         return result;
      }
      throw null;
   }

   @Override
   public final synchronized byte[] decrypt(byte[] data) throws Exception {
      int step = counterA + 67;
      counterB = step % 128;
      byte[] nonce;
      boolean forEncryption;
      int offset;
      int length;
      if (step % 2 != 0) {
         // These 12 bytes are the nonce that encrypt put in front. The data from offset 12 onward
         // is the cipher output.
         nonce = ByteArrays.slice(data, 0, 12);
         offset = 12;
         forEncryption = false;
      } else {
         nonce = ByteArrays.slice(data, 1, 30);
         offset = 96;
         forEncryption = true;
      }

      if (data == null) {
         length = 0;
      } else {
         // Example: a 40-byte input leaves 28 bytes of cipher output, read from offset 12.
         length = data.length - 12;
         int next = counterB + 73;
         counterA = next % 128;
      }

      byte[] result = this.transform(forEncryption, nonce, ByteArrays.slice(data, offset, length));
      int last = counterA + 13;
      counterB = last % 128;
      if (last % 2 != 0) {
         return result;
      }
      throw null;
   }
}
