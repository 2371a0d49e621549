package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.CertificationRequest;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignatureHelperTest {

    private static KeyGenerationRequest csrRequest(String algorithm, String signatureAlgorithm, int keySize) {
        KeyGenerationRequest request = new KeyGenerationRequest();
        request.id = "csr-1";
        request.alias = "device";
        request.subject = "CN=device";
        request.keySpec = new KeyGenerationRequest.KeySpec();
        request.keySpec.algorithm = algorithm;
        request.keySpec.signatureAlgorithm = signatureAlgorithm;
        request.keySpec.keySize = keySize;
        return request;
    }

    /** What the gateway does with the CSR: a certificate for its key, signed by a CA key. */
    private static String certify(String csrBase64, KeyPair ca) throws Exception {
        CertificationRequest csr = CertificationRequest.getInstance(Base64.getDecoder().decode(csrBase64));
        AlgorithmIdentifier sha256WithRsa = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption,
                org.bouncycastle.asn1.DERNull.INSTANCE);
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        tbs.setSerialNumber(new ASN1Integer(BigInteger.ONE));
        tbs.setIssuer(new X500Name("CN=ca"));
        tbs.setSubject(csr.getCertificationRequestInfo().getSubject());
        tbs.setStartDate(new Time(new java.util.Date(0)));
        tbs.setEndDate(new Time(new java.util.Date(4_000_000_000_000L)));
        tbs.setSubjectPublicKeyInfo(csr.getCertificationRequestInfo().getSubjectPublicKeyInfo());
        tbs.setSignature(sha256WithRsa);
        TBSCertificate certificate = tbs.generateTBSCertificate();
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(ca.getPrivate());
        signer.update(certificate.getEncoded());
        byte[] encoded = new DERSequence(new org.bouncycastle.asn1.ASN1Encodable[]{certificate, sha256WithRsa,
                new DERBitString(signer.sign())}).getEncoded();
        return Base64.getEncoder().encodeToString(encoded);
    }

    @Test
    public void csrThenStoredCertificateThenSignatureWithItsKey() throws Exception {
        SignatureHelper helper = new SignatureHelper("ab-12", new DefaultStorageBackend(), new AeadDataCipher(new byte[16]));
        KeyGenerationResult csr = new KeyGenerationResult();
        ErrorInfo error = new ErrorInfo();
        helper.sign(csrRequest("RSA", "SHA256withRSA", 2048), csr, error);
        assertNull(error.message, error.code);
        assertEquals("device", csr.alias);
        // no certificate is stored for the alias yet
        assertEquals(ErrorType.INVALID.code, helper.describeKey("device").code);

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        SignedData store = new SignedData();
        store.id = "store-1";
        store.data = "device";
        store.signature = certify(csr.csr, generator.generateKeyPair());
        String certificate = store.signature;
        SignedData stored = new SignedData();
        helper.verify(store, stored, error);
        assertNull(error.message, error.code);
        assertEquals("device", stored.data);
        assertNull(helper.describeKey("device").code);

        SignRequest sign = new SignRequest();
        sign.id = "check-1";
        sign.payload = "hash-to-sign";
        sign.aliases = new String[]{"unknown", "device"};
        SignRequest signed = new SignRequest();
        helper.filter(sign, signed, error);
        assertNull(error.message, error.code);
        assertEquals(1, signed.signatures.length);
        assertEquals("device", signed.aliases[0]);
        PublicKey key = ((X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(certificate)))).getPublicKey();
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(key);
        verifier.update("hash-to-sign".getBytes(StandardCharsets.UTF_8));
        assertTrue(verifier.verify(Base64.getDecoder().decode(signed.signatures[0])));
    }

    @Test
    public void csrRequestsOtherThanRsa2048WithSha256AreRefused() {
        SignatureHelper helper = new SignatureHelper("ab-12", null, new AeadDataCipher(new byte[16]));
        ErrorType[] expected = {ErrorType.UNSUPPORTED_KEY_ALGORITHM, ErrorType.UNSUPPORTED_SIGNATURE_ALGORITHM,
                ErrorType.UNSUPPORTED_KEY_SIZE, ErrorType.INVALID_FIELD};
        KeyGenerationRequest[] requests = {csrRequest("EC", "SHA256withECDSA", 256),
                csrRequest("RSA", "SHA1withRSA", 2048), csrRequest("RSA", "SHA256withRSA", 1024),
                csrRequest("RSA", "SHA256withRSA", 2048)};
        requests[3].subject = "not a name";
        for (int i = 0; i < requests.length; i++) {
            ErrorInfo error = new ErrorInfo();
            KeyGenerationResult result = new KeyGenerationResult();
            helper.sign(requests[i], result, error);
            assertEquals(expected[i].code, error.code);
            assertNull(result.csr);
        }
    }
}
