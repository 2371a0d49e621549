/*
 * Runs the inherited key and IV through an AEAD cipher over a block engine and forwards the size,
 * processing and finishing calls to it. The direction comes from the mode's encrypt flag.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

final class TranscriptMode extends SymmetricCipher {

    private AeadCipher delegate;

    public TranscriptMode(CipherMode publicKey, KeyBytes resolver, byte[] token) {
        super(publicKey, resolver, token);
    }

    @Override
    public final void init() {
        // init must run before any other method, because delegate stays null until then and the
        // forwarding calls would fail.
        delegate = new AeadCipher(new BlockEngine());
        // No associated data is supplied, only key and IV.
        delegate.init(mode.encrypt, new AeadParams(this.key, this.iv, null));
    }

    @Override
    public final int getOutputSize(int input) {
        return delegate.getOutputSize(input);
    }

    @Override
    public final int process(byte[] output, int outOff, byte[] extraInput) {
        return delegate.processBytes(output, 0, outOff, extraInput);
    }

    @Override
    public final String getAlgorithmName() {
        return StringTable.get(108);
    }

    @Override
    public final int doFinal(byte[] output, int outOff) throws CipherTextException, IllegalStateException, CipherException {
        // Finishing is left to the AEAD cipher, and its cipher-text errors pass through unchanged.
        return delegate.doFinal(output, outOff);
    }
}
