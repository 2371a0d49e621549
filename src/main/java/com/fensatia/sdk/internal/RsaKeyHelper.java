package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import app.strings.StringTable;

/**
 * Generates RSA key pairs and decrypts RSA-OAEP messages.
 */
public final class RsaKeyHelper {

  private static final BigInteger PUBLIC_EXPONENT = BigInteger.valueOf(65537L);
  /**
   * MGF1 uses SHA-256 and the label is empty. The encrypting side must use the same settings, or
   * decryption fails with BadPaddingException.
   */
  private static final AlgorithmParameterSpec OAEP_SPEC =
      new OAEPParameterSpec(
          StringTable.get(1692), "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT);
  private final SecureRandom random;

  public RsaKeyHelper(SecureRandom random) {
    this.random = random;
  }

  /**
   * Decrypts with privateKey. For a 2048-bit key, message must be 256 bytes, and the plaintext is
   * at most 256 - 2*32 - 2 = 190 bytes.
   */
  public static byte[] oaepTransform(PrivateKey privateKey, byte[] message)
      throws NoSuchAlgorithmException, InvalidParameterSpecException, NoSuchPaddingException,
          InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
          IllegalBlockSizeException {
    // Explicit parameters fix the MGF1 digest to SHA-256. With the transformation string alone,
    // the provider chooses it, often SHA-1.
    AlgorithmParameters algorithmParameters = AlgorithmParameters.getInstance("OAEP");
    algorithmParameters.init(OAEP_SPEC);
    Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
    cipher.init(Cipher.DECRYPT_MODE, privateKey, algorithmParameters);
    return cipher.doFinal(message);
  }

  public final KeyPair generateKeyPair()
      throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
    // A 2048-bit modulus gives 256-byte ciphertexts for oaepTransform.
    RSAKeyGenParameterSpec spec = new RSAKeyGenParameterSpec(2048, PUBLIC_EXPONENT);
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(spec, this.random);
    return generator.generateKeyPair();
  }
}
