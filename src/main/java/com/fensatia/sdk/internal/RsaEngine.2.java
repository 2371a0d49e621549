package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.security.SecureRandom;

import app.strings.StringTable;

/**
 * This does your basic RSA algorithm with blinding
 */
public final class RsaEngine
    implements AsymmetricCipher
{
    private RsaCore engine = new RsaCore();
    private RsaKey               keyParams;
    private SecureRandom        random;
    private static BigInteger   ONE = BigInteger.valueOf(1);

    @Override
    public final int getOutputBlockSize() {
        return this.engine.getOutputBlockSize();
    }

    @Override
    public final byte[] processBlock(byte[] in, int inOff, int inLen) {
        if (keyParams != null) {
            RsaCore core = engine;
            int inputBlockSize = core.getInputBlockSize();
            java.lang.String message = StringTable.get(666);
            if (inLen > inputBlockSize + 1) {
                throw new InvalidLengthException(message);
            } else if (inLen == core.getInputBlockSize() + 1 && !core.forEncryption) {
               throw new InvalidLengthException(message);
            } else {
               byte[] block;
               if (inOff == 0 && inLen == in.length) {
                  block = in;
               } else {
                  block = new byte[inLen];
                  java.lang.System.arraycopy(in, inOff, block, 0, inLen);
               }

               BigInteger input = new BigInteger(1, block);
               if (input.compareTo(core.key.modulus) >= 0) {
                  throw new InvalidLengthException(message);
               } else {
                  BigInteger result;
                  RsaKey key = keyParams;
                  if (key instanceof RsaPrivateKey) {
                     RsaPrivateKey privateKey = (RsaPrivateKey)key;
                     BigInteger exponent = privateKey.publicExponent;
                     if (exponent != null) {
                       BigInteger modulus = privateKey.modulus;
                       BigInteger bigInteger = BigIntegerRandom.inRange(
                                 ONE, modulus.subtract(ONE), random
                       );

                       // Blind the input, process it, then remove the blinding factor
                       result = engine.process(
                            bigInteger.modPow(exponent, modulus).multiply(input).mod(modulus)
                         )
                         .multiply(bigInteger.modInverse(modulus))
                         .mod(modulus);
                     } else {
                       result = engine.process(input);
                     }
                  } else {
                     result = engine.process(input);
                  }

                  byte[] output = result.toByteArray();
                  if (core.forEncryption) {
                     if (output[0] == 0 && output.length > core.getOutputBlockSize()) {
                        int trimmedLength = output.length - 1;
                        byte[] trimmed = new byte[trimmedLength];
                        java.lang.System.arraycopy(output, 1, trimmed, 0, trimmedLength);
                        return trimmed;
                     }
                     if (output.length < core.getOutputBlockSize()) {
                        int outputBlockSize = core.getOutputBlockSize();
                        byte[] padded = new byte[outputBlockSize];
                        java.lang.System.arraycopy(output, 0, padded, outputBlockSize - output.length, output.length);
                        return padded;
                     }
                  } else if (output[0] == 0) {
                     int trimmedLength = output.length - 1;
                     byte[] trimmed = new byte[trimmedLength];
                     java.lang.System.arraycopy(output, 1, trimmed, 0, trimmedLength);
                     return trimmed;
                  }
                  return output;
               }
            }
         } else {
            throw new IllegalStateException("RSA engine not initialised");
         }
      }

      @Override
      public final int getInputBlockSize() {
         return engine.getInputBlockSize();
      }

      @Override
      public final void init(boolean forEncryption, CipherParams params) {
         RsaCore core = engine;
         boolean randomized = params instanceof RandomizedParams;
         core.key = randomized ? (RsaKey) ((RandomizedParams) params).params
                 : (RsaKey) params;
         core.forEncryption = forEncryption;
         SecureRandom secureRandom;
         if (randomized) {
            RandomizedParams randomizedParams = (RandomizedParams)params;
            keyParams = (RsaKey)randomizedParams.params;
            secureRandom = randomizedParams.random;
         } else {
            keyParams = (RsaKey)params;
            secureRandom = RandomSource.getSecureRandom();
         }

         random = secureRandom;
      }
   }
