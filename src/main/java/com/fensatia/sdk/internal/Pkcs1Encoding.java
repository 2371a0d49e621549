package com.fensatia.sdk.internal;

import java.security.SecureRandom;

/**
 * PKCS #1 v1.5 padding around an asymmetric block cipher: block type 1 (0xFF bytes) with a
 * private key, as for signatures, and block type 2 (random non-zero bytes) with a public key.
 * Decoding checks the type, at least 8 padding bytes and the zero separator, and throws
 * CipherException otherwise.
 */
public final class Pkcs1Encoding implements AsymmetricBlockCipher {
    private static final int HEADER_LENGTH = 10;

    private final AsymmetricBlockCipher engine;
    private SecureRandom random;
    private boolean forEncryption;
    private boolean forPrivateKey;

    public Pkcs1Encoding(AsymmetricBlockCipher engine) {
        this.engine = engine;
    }

    @Override
    public void init(boolean forEncryption, CipherParameters params) {
        CipherParameters key;
        if (params instanceof KeyWithRandom) {
            random = ((KeyWithRandom) params).random;
            key = ((KeyWithRandom) params).key;
        } else {
            random = new SecureRandom();
            key = params;
        }
        engine.init(forEncryption, params);
        this.forPrivateKey = ((RsaKey) key).isPrivate;
        this.forEncryption = forEncryption;
    }

    @Override
    public int getInputBlockSize() {
        int size = engine.getInputBlockSize();
        return forEncryption ? size - HEADER_LENGTH : size;
    }

    @Override
    public int getOutputBlockSize() {
        int size = engine.getOutputBlockSize();
        return forEncryption ? size : size - HEADER_LENGTH;
    }

    @Override
    public byte[] processBlock(byte[] in, int inOff, int len) {
        return forEncryption ? encodeBlock(in, inOff, len) : decodeBlock(in, inOff, len);
    }

    private byte[] encodeBlock(byte[] in, int inOff, int len) {
        if (len > getInputBlockSize()) {
            throw new CipherException("input data too large");
        }
        byte[] block = new byte[engine.getInputBlockSize()];
        int separator = block.length - len - 1;
        if (forPrivateKey) {
            block[0] = 0x01;
            for (int i = 1; i != separator; i++) {
                block[i] = (byte) 0xFF;
            }
        } else {
            random.nextBytes(block);
            block[0] = 0x02;
            for (int i = 1; i != separator; i++) {
                while (block[i] == 0) {
                    block[i] = (byte) random.nextInt();
                }
            }
        }
        block[separator] = 0x00;
        java.lang.System.arraycopy(in, inOff, block, block.length - len, len);
        return engine.processBlock(block, 0, block.length);
    }

    private byte[] decodeBlock(byte[] in, int inOff, int len) {
        byte[] block = engine.processBlock(in, inOff, len);
        if (block.length < getOutputBlockSize()) {
            throw new CipherException("block truncated");
        }
        byte type = block[0];
        if (type != (forPrivateKey ? 2 : 1)) {
            throw new CipherException("unknown block type");
        }
        int start = -1;
        for (int i = 1; i != block.length; i++) {
            byte pad = block[i];
            if (pad == 0) {
                start = i + 1;
                break;
            }
            if (type == 1 && pad != (byte) 0xFF) {
                throw new CipherException("block padding incorrect");
            }
        }
        if (start < 0 || start < HEADER_LENGTH) {
            throw new CipherException("no data in block");
        }
        byte[] result = new byte[block.length - start];
        java.lang.System.arraycopy(block, start, result, 0, result.length);
        return result;
    }
}
