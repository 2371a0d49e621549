/*
 * Implements CipherEngine by forwarding each call unchanged to an injected EncryptionService and
 * adds no logic of its own. encrypt and decrypt map to the service methods of the same name. The
 * deprecated transformLegacy routes to decryptV1 and declares the checked crypto exceptions that
 * path can raise.
 */
package ch.app;

import androidx.annotation.NonNull;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;

/**
 * Cipher engine that delegates to a crypto service.
 *
 */
public class CipherWrapper implements CipherEngine {
   @NonNull
   public final EncryptionService delegate;

   @Inject
   public CipherWrapper(@NonNull EncryptionService delegate) { this.delegate = delegate; }

   @Override
   public byte[] decrypt(byte[] data) {
      return delegate.decrypt(data);
   }

   @Override
   public byte[] encrypt(byte[] data) {
      return delegate.encrypt(data);
   }

   @Deprecated
   @Override
   public byte[] transformLegacy(byte[] data)
                                               throws InvalidKeyException,
                                                      NoSuchAlgorithmException,
                                                      BadPaddingException, IllegalBlockSizeException,
                                                      NoSuchPaddingException {
      // This path decrypts, using the service's V1 routine instead of decrypt.
      return delegate.decryptV1(data);
   }
}
