package com.fensatia.sdk.internal;

import app.strings.StringTable;

final class TranscriptMode extends CipherBase {

    /**
     * Created in init. Every other method forwards to it, so none may run before init.
     */
    private CipherMode delegate;

    public TranscriptMode(KeySource publicKey, KeyResolver resolver, byte[] token) {
        super(publicKey, resolver, token);
    }

    @Override
    public final void init() {
        // A new mode and engine on each init, so reinitialising drops any earlier state.
        delegate = new BlockCipherMode(new BlockEngine());
        delegate.init(settings.encrypting, new ModeParameters(this.key, this.nonce, null));
    }

    @Override
    public final int getOutputSize(int input) {
        return delegate.getOutputSize(input);
    }

    @Override
    public final int process(byte[] output, int outOff, byte[] extraInput) {
        return delegate.process(output, 0, outOff, extraInput);
    }

    @Override
    public final String getAlgorithmName() {
        return StringTable.get(108);
    }

    @Override
    public final int doFinal(byte[] output, int outOff) throws CipherTextException, IllegalStateException, BufferLengthException {
        return delegate.doFinal(output, outOff);
    }
}
