package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Vector;

import org.junit.Test;

public class DerEncoderTest {
    private static Object read(byte[] der, boolean decodeElements) throws Exception {
        return new Asn1InputStream(new ByteArrayInputStream(der)).readObject(decodeElements);
    }

    @Test
    public void certificateRequestIsSignedWithTheKeyItCarries() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        RSAPublicKey pub = (RSAPublicKey) pair.getPublic();
        RSAPrivateCrtKey priv = (RSAPrivateCrtKey) pair.getPrivate();
        RsaKey publicKey = new RsaKey(false, pub.getModulus(), pub.getPublicExponent());
        RsaKey privateKey = new PrivateKeyParams(priv.getModulus(), priv.getPublicExponent(), priv.getPrivateExponent(),
                priv.getPrimeP(), priv.getPrimeQ(), priv.getPrimeExponentP(), priv.getPrimeExponentQ(),
                priv.getCrtCoefficient());

        // CN=device-1
        java.io.ByteArrayOutputStream cn = new java.io.ByteArrayOutputStream();
        new DerWriter(cn).writeObjectIdentifier("2.5.4.3");
        cn.write(TlvUtil.wrap(0x0c, "device-1".getBytes(StandardCharsets.UTF_8)));
        byte[] subject = TlvUtil.wrap(0x30, TlvUtil.wrap(0x31, TlvUtil.wrap(0x30, cn.toByteArray())));

        byte[] request = DerEncoder.encode(subject, new RsaKeyPair(publicKey, privateKey),
                new BigInteger[] {BigInteger.valueOf(7)});

        Vector parts = (Vector) read(request, false);
        byte[] tbs = (byte[]) parts.elementAt(0);
        assertEquals("1.2.840.113549.1.1.11", ((Vector) read((byte[]) parts.elementAt(1), true)).elementAt(0));
        byte[] signature = (byte[]) read((byte[]) parts.elementAt(2), true);

        Vector info = (Vector) read(tbs, true);
        assertEquals(BigInteger.ZERO, info.elementAt(0));
        Vector rdn = (Vector) ((Vector) ((Vector) info.elementAt(1)).elementAt(0)).elementAt(0);
        assertEquals("device-1", rdn.elementAt(1));
        Vector key = (Vector) read((byte[]) ((Vector) info.elementAt(2)).elementAt(1), true);
        assertEquals(pub.getModulus(), key.elementAt(0));

        Signature jdk = Signature.getInstance("SHA256withRSA");
        jdk.initVerify(pub);
        jdk.update(tbs);
        assertTrue(jdk.verify(signature));

        RsaDigestSigner verifier = new RsaDigestSigner(new Sha256Digest());
        verifier.init(false, publicKey);
        verifier.update(tbs, tbs.length);
        assertTrue(verifier.verifySignature(signature));

        tbs[tbs.length - 1] ^= 1;
        verifier.init(false, publicKey);
        verifier.update(tbs, tbs.length);
        assertFalse(verifier.verifySignature(signature));
    }
}
