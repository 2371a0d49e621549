package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;

public class DigestTest {
    // 200 bytes: more than one block for every digest, fed in uneven pieces
    private static final byte[] INPUT = new byte[200];

    static {
        byte[] text = "The quick brown fox jumps over the lazy dog".getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < INPUT.length; i++) {
            INPUT[i] = text[i % text.length];
        }
    }

    private static byte[] run(Digest digest) {
        digest.update(INPUT[0]);
        digest.update(INPUT, 1, 6);
        digest.update(INPUT, 7, INPUT.length - 7);
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return out;
    }

    private static byte[] jdk(String algorithm) throws Exception {
        return MessageDigest.getInstance(algorithm).digest(INPUT);
    }

    @Test
    public void digestsMatchTheJdk() throws Exception {
        assertArrayEquals(jdk("SHA-256"), run(new Sha256Digest()));
        assertArrayEquals(jdk("SHA-384"), run(new Sha384Hash()));
        assertArrayEquals(jdk("SHA-512"), run(new WideDigest()));
        assertArrayEquals(jdk("SHA3-256"), run(new Sha3Digest()));
    }

    @Test
    public void digestIsReusableAfterDoFinalAndCopiesCarryState() throws Exception {
        Sha256Digest digest = new Sha256Digest();
        run(digest);
        digest.update(INPUT, 0, 100);
        Sha256Digest copy = (Sha256Digest) digest.copy();
        digest.update(INPUT, 100, 100);
        copy.update(INPUT, 100, 100);
        byte[] a = new byte[32];
        byte[] b = new byte[32];
        digest.doFinal(a, 0);
        copy.doFinal(b, 0);
        assertArrayEquals(jdk("SHA-256"), a);
        assertArrayEquals(a, b);
    }
}
