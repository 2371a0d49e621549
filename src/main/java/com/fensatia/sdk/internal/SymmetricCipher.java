/*
 * Base for ciphers that transform a whole buffer in one call. Subclasses supply sizing,
 * processing, finalisation and the algorithm name; transform runs getOutputSize, process and
 * doFinal in that order, and init is left to callers.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

import app.strings.StringTable;

abstract class SymmetricCipher implements ByteTransformer {
    public final CipherMode mode;
    public final KeyBytes key;
    public final byte[] iv;

    public SymmetricCipher(CipherMode mode, KeyBytes key, byte[] iv) {
        this.mode = mode;
        this.key = key;
        this.iv = iv;
    }

    public abstract void init();

    public abstract int getOutputSize(int length);

    public abstract int process(byte[] input, int length, byte[] output);

    public abstract int doFinal(byte[] output, int offset) throws CipherException, IllegalStateException, CipherTextException;

    public abstract java.lang.String getAlgorithmName();

    @Override // com.fensatia.sdk.internal.ByteTransformer
    public final byte[] transform(byte[] input, int length) throws IOException {
        int outputLength = getOutputSize(length);
        byte[] output = new byte[outputLength];
        int written = 0;
        int finalWritten;
        try {
            // doFinal writes after the bytes process produced, so its offset is written. If
            // process throws, written is still 0 for the error text.
            written = process(input, length, output);
            finalWritten = doFinal(output, written);
        } catch (Exception e) {
            // The rebuilt IOException message holds the algorithm name, the input and partial
            // output in hex, and the IV; the original exception survives only as its message text.
            java.lang.String operation = this.mode.encrypt ? StringTable.get(1167) : "decryption";
            StringBuilder sb = new StringBuilder(" Cipher: ");
            sb.append(getAlgorithmName());
            sb.append(" buf: ");
            sb.append(HexUtils.toHex(input));
            sb.append(" encBuf: ");
            sb.append(HexUtils.toHex(output, written));
            throw new IOException("Symmetric " + operation + " failed: " + e.getMessage() + ". " + ("IV: " + HexUtils.toHex(this.iv)) + sb.toString());
        }
        int total = written + finalWritten;
        // Decryption can produce fewer bytes than getOutputSize estimated. With 32 estimated, 16
        // from process and 8 from doFinal, a 24-byte copy is returned, while encryption output is
        // returned untrimmed.
        return (this.mode == CipherMode.DECRYPT && outputLength != total) ? Arrays.copyOfRange(output, 0, total) : output;
    }
}
