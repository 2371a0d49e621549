package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

/**
 * RSA signatures with PKCS #1 v1.5 padding over a DigestInfo: the data goes through the digest,
 * generateSignature signs with a private key, verifySignature checks with a public one. The digest
 * algorithm in the DigestInfo follows the digest's output size (MD5, SHA-1, SHA-224, SHA-256, SHA-384, SHA-512).
 */
public final class RsaDigestSigner implements SigningEngine {
    private final Digest digest;
    private final AsymmetricBlockCipher cipher = new Pkcs1Encoding(new RsaEngine());
    private boolean forSigning;

    public RsaDigestSigner(Digest digest) {
        this.digest = digest;
    }

    @Override
    public void init(boolean forSigning, CipherParameters params) {
        this.forSigning = forSigning;
        digest.reset();
        cipher.init(forSigning, params);
    }

    @Override
    public void update(byte[] data, int length) {
        digest.update(data, 0, length);
    }

    @Override
    public byte[] generateSignature() throws IOException {
        if (!forSigning) {
            throw new IllegalStateException("RsaDigestSigner not initialised for signing");
        }
        byte[] info = digestInfo();
        return cipher.processBlock(info, 0, info.length);
    }

    @Override
    public boolean verifySignature(byte[] signature) throws IOException {
        if (forSigning) {
            throw new IllegalStateException("RsaDigestSigner not initialised for verification");
        }
        byte[] expected = digestInfo();
        byte[] found;
        try {
            found = cipher.processBlock(signature, 0, signature.length);
        } catch (CipherException e) {
            return false;
        }
        return MessageDigest.isEqual(expected, found);
    }

    private byte[] digestInfo() throws IOException {
        byte[] hash = new byte[digest.getDigestSize()];
        digest.doFinal(hash, 0);

        ByteArrayOutputStream algorithm = new ByteArrayOutputStream();
        DerWriter algorithmOut = new DerWriter(algorithm);
        algorithmOut.writeObjectIdentifier(algorithmFor(hash.length));
        algorithmOut.write(0x05);
        algorithmOut.write(0x00);

        ByteArrayOutputStream content = new ByteArrayOutputStream();
        DerWriter contentOut = new DerWriter(content);
        contentOut.write(0x30);
        contentOut.writeLength(algorithm.size());
        contentOut.write(algorithm.toByteArray());
        contentOut.write(0x04);
        contentOut.writeLength(hash.length);
        contentOut.write(hash);

        ByteArrayOutputStream info = new ByteArrayOutputStream();
        DerWriter infoOut = new DerWriter(info);
        infoOut.write(0x30);
        infoOut.writeLength(content.size());
        infoOut.write(content.toByteArray());
        return info.toByteArray();
    }

    private static java.lang.String algorithmFor(int digestSize) {
        switch (digestSize) {
            case 16:
                return "1.2.840.113549.2.5";
            case 20:
                return "1.3.14.3.2.26";
            case 28:
                return "2.16.840.1.101.3.4.2.4";
            case 32:
                return "2.16.840.1.101.3.4.2.1";
            case 48:
                return "2.16.840.1.101.3.4.2.2";
            case 64:
                return "2.16.840.1.101.3.4.2.3";
            default:
                throw new IllegalArgumentException("no DigestInfo for a " + digestSize + "-byte digest");
        }
    }
}
