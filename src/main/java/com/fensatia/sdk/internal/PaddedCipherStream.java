/*
 * Puts a CBC-mode block cipher with Pkcs7Padding behind the SymmetricCipher interface. Output
 * sizing, processing and final output all go straight to that padded cipher. init must run first,
 * because engine stays null until it does.
 */
package com.fensatia.sdk.internal;

import app.strings.L;

final class PaddedCipherStream extends SymmetricCipher {
    private PaddingCipher engine;

    public PaddedCipherStream(CipherMode config, KeyBytes options, byte[] data) {
        super(config, options, data);
    }

    @Override
    public final void init() {
        PaddingCipher cipher = new PaddingCipher(new org.bouncycastle.crypto.modes.CBCBlockCipher(new BlockEngine()), new Pkcs7Padding());
        this.engine = cipher;
        // Direction comes from mode.encrypt, and the key and IV come from the inherited state.
        cipher.init(mode.encrypt, new CipherParams(this.key, iv));
    }

    @Override
    public final int getOutputSize(int size) {
        return this.engine.getOutputSize(size);
    }

    @Override
    public final int process(byte[] input, int length, byte[] output) {
        // Input is always read from offset 0, so length is the number of bytes taken from the
        // start of input.
        return this.engine.process(input, 0, length, output);
    }

    @Override
    public final java.lang.String getAlgorithmName() {
        return L.a(429);
    }

    @Override
    public final int doFinal(byte[] output, int offset) throws CipherException, IllegalStateException, CipherTextException {
        // The final padded block is written from offset, and the count from finish is returned
        // unchanged.
        return this.engine.finish(output, offset);
    }
}
