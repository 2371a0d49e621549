/*
 * Obtains X.509 certificates from a remote service through a PayloadTransport, using
 * length-prefixed binary frames that each start with a one-byte tag. requestCertificates has a
 * caller-supplied Signature sign a request, wraps it with the stored client certificate and a
 * SHA-256 signature, then validates the returned chain against the trust anchors. enroll and
 * enrollSigned generate a fresh 2048-bit RSA key pair, store it in the credential store, and send
 * a request built from it, either bare or signed by the current certificate. They then store the
 * issued certificate with that key pair. Every request embeds the serial numbers of the trust
 * anchors.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import app.strings.StringTable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One instance is bound to a single endpoint, credential store and trust-anchor set; the
 * constructor needs at least one anchor, and the first must be an X509Certificate.
 */
public final class CertificateChainClient {
    /**
     * The same subject bytes go into every request built here, and enroll and enrollSigned also
     * pass them to the store along with the new key pair.
     */
    private static byte[] subjectName = new byte[]{(byte) 48, (byte) 12, (byte) 49, (byte) 10, (byte) 48, (byte) 8, (byte) 6, (byte) 3, (byte) 85, (byte) 4, (byte) 3, (byte) 12, (byte) 1, (byte) 120};
    private final ServiceEndpoint endpoint;
    private final UserCertificateStore credentialManager;
    private final CertificateProvider trustAnchors;
    private PayloadTransport transport;
    /**
     * The gateway certificate (the first trust anchor) as the SDK's own certificate type: its
     * public key encrypts the PIN of an auth answer (process(true, pin)).
     */
    public final com.fensatia.sdk.internal.Certificate pinCipher;

    /**
     * Adapts a JCA Signature to SigningEngine so DerEncoder can have requestCertificates' request
     * signed by a key this class never sees; the Signature must already be initialised for
     * signing.
     */
    public static final class SignatureSink implements SigningEngine {
        private Exception error;
        private final Signature signature;

        public SignatureSink(@NonNull Signature signature) {
            this.signature = signature;
        }

        @Override
        public final boolean verifySignature(byte[] signatureBytes) {
            return false;
        }

        // The first failure is kept and reported when the signature is generated.
        @Override
        public final void update(byte[] data, int length) {
            if (this.error == null) {
                try {
                    this.signature.update(data);
                } catch (SignatureException e) {
                    this.error = e;
                }
            }
        }

        @Override
        public final byte[] generateSignature() throws SigningException, SignerStateException {
            // A failure recorded in update is rethrown here rather than signing the partial data
            // fed so far.
            if (this.error != null) {
                throw new SigningException(this.error.getMessage(), this.error);
            }
            try {
                return this.signature.sign();
            } catch (SignatureException e) {
                throw new SigningException(e.getMessage(), e);
            }
        }

        @Override
        public final void init(boolean forSigning, CipherParameters parameters) {
        }
    }

    public CertificateChainClient(ServiceEndpoint endpoint, UserCertificateStore credentialManager, CertificateProvider trustAnchors, PayloadTransport transport) {
        this.endpoint = endpoint;
        this.credentialManager = credentialManager;
        this.trustAnchors = trustAnchors;
        this.transport = transport;
        // get(0) throws on an empty anchor list, and the cast fails if the first anchor is not
        // X.509; any parse failure below is rethrown unchecked, so construction fails.
        Certificate certificate = (X509Certificate) trustAnchors.getCertificates().get(0);
        try {
            // Parsing it also enters it in Certificate's trusted cache.
            this.pinCipher = new com.fensatia.sdk.internal.Certificate(new ByteArrayInputStream(certificate.getEncoded()), true);
        } catch (Exception e) {
            e.getMessage();
            throw new RuntimeException(e);
        }
    }

    public final java.security.cert.Certificate[] requestCertificates(Signature signature, byte[] expectedPublicKey) throws Exception {
        // The anchors' serial numbers go into the request alongside the expected key, and the
        // Signature is driven through SignatureSink.
        BigInteger[] serialNumbers = CertificateChecks.getSerialNumbers(this.trustAnchors.getCertificates());
        byte[] request = DerEncoder.encode(subjectName, expectedPublicKey, serialNumbers, new SignatureSink(signature), null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        java.io.DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        byte[] clientId = this.credentialManager.getCert();
        // Each length is written with writeShort, which keeps only the low 16 bits. For a 300-byte
        // client certificate and a 700-byte request, the body is 2+300+2+700+1 = 1005 bytes.
        dataOutputStream.writeShort(clientId.length);
        dataOutputStream.write(clientId);
        dataOutputStream.writeShort(request.length);
        dataOutputStream.write(request);
        dataOutputStream.writeByte(1);
        dataOutputStream.flush();
        byte[] toByteArray = byteArrayOutputStream.toByteArray();
        java.io.ByteArrayOutputStream byteArrayOutputStream2 = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream dataOutputStream2 = new java.io.DataOutputStream(byteArrayOutputStream2);
        // The outer frame is tag -48, the 16-bit body length, the body, then a 16-bit length and
        // the body's signature; the tag itself is not signed.
        dataOutputStream2.writeByte(-48);
        dataOutputStream2.writeShort(toByteArray.length);
        dataOutputStream2.write(toByteArray);
        // The body has already been written to the outer stream, so reusing the variable for the
        // signature loses nothing.
        toByteArray = this.credentialManager.getCertString().sign(new Sha256Digest(), toByteArray);
        dataOutputStream2.writeShort(toByteArray.length);
        dataOutputStream2.write(toByteArray);
        dataOutputStream2.flush();
        byte[] toByteArray2 = byteArrayOutputStream2.toByteArray();
        byte[] response = this.transport.send(this.endpoint.getAddress(), toByteArray2);
        DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(response));
        byte readByte = dataInputStream.readByte();
        // An empty response makes readByte throw EOFException before this tag check.
        if (readByte != (byte) -47) {
            StringBuilder stringBuilder = new StringBuilder("Invalid certificate response: ");
            stringBuilder.append(readByte);
            throw new IOException(stringBuilder.toString());
        }
        int readUnsignedShort = dataInputStream.readUnsignedShort();
        byte[] certificateBytes = new byte[readUnsignedShort];
        dataInputStream.readFully(certificateBytes);
        String factoryType = StringTable.get(1586);
        // The parsed certificates keep their stream order, and index 0 is treated as the leaf by
        // the key and certificate checks below.
        Collection generateCertificates = CertificateFactory.getInstance(factoryType).generateCertificates(new ByteArrayInputStream(certificateBytes));
        List arrayList = new ArrayList(generateCertificates);
        // Checks run in this order: the path is validated against the trust anchors, then the
        // leaf's public key must match expectedPublicKey, then the leaf itself is checked; any
        // failure throws before the chain is returned.
        CertificateChecks.validatePath(CertificateFactory.getInstance(factoryType).generateCertPath(arrayList), this.trustAnchors.getCertificates());
        CertificateChecks.verifyPublicKey(expectedPublicKey, ((java.security.cert.Certificate) arrayList.get(0)).getPublicKey().getEncoded());
        CertificateChecks.checkCertificate((java.security.cert.Certificate) arrayList.get(0));
        return (java.security.cert.Certificate[]) arrayList.toArray(new java.security.cert.Certificate[arrayList.size()]);
    }

    public final com.fensatia.sdk.internal.Certificate enroll() throws Exception {
        // Each enrollment uses a new key pair; the store receives it twice, as pending with the
        // request and again with the issued certificate.
        RsaKeyPair keyPair = CryptoUtil.generateKeyPair(2048);
        BigInteger[] serialNumbers = CertificateChecks.getSerialNumbers(this.trustAnchors.getCertificates());
        byte[] request = DerEncoder.encode(subjectName, keyPair, serialNumbers);
        UserCertificateStore manager = this.credentialManager;
        byte[] subject = subjectName;
        // The key pair is kept under a lazily created alias until the certificate arrives.
        if (manager.certKey == null) {
            manager.certKey = manager.findValidAlias();
        }
        // The key pair is written to storage before the network round trip, so it remains stored
        // if the send or the response parsing fails.
        manager.storage.putKeyPair(manager.certKey, subject, request, keyPair);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        // This frame carries only tag -51 and the length-prefixed request, with no client
        // certificate or signature.
        dataOutputStream.writeByte(-51);
        dataOutputStream.writeShort(request.length);
        dataOutputStream.write(request);
        dataOutputStream.flush();
        dataOutputStream.close();
        byte[] toByteArray = byteArrayOutputStream.toByteArray();
        byte[] response = this.transport.send(this.endpoint.getAddress(), toByteArray);
        DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(response));
        // readByte yields a signed byte, so the comparison with -49 matches the tag byte as sent.
        if (dataInputStream.readByte() != -49) {
            throw new IOException("Incorrect response code");
        }
        toByteArray = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(toByteArray);
        // The returned certificate is whatever the store yields after storing the issued bytes
        // with the key pair.
        this.credentialManager.storeCert(toByteArray, keyPair);
        return this.credentialManager.getCertString();
    }

    /**
     * Works like enroll, but the request is framed with the caller's identifier and payload and
     * authenticated by the currently stored certificate.
     */
    public final com.fensatia.sdk.internal.Certificate enrollSigned(byte[] identifier, byte[] payload) throws Exception {
        RsaKeyPair keyPair = CryptoUtil.generateKeyPair(2048);
        BigInteger[] serialNumbers = CertificateChecks.getSerialNumbers(this.trustAnchors.getCertificates());
        byte[] request = DerEncoder.encode(subjectName, keyPair, serialNumbers);
        UserCertificateStore manager = this.credentialManager;
        byte[] subject = subjectName;
        if (manager.certKey == null) {
            manager.certKey = manager.findValidAlias();
        }
        manager.storage.putKeyPair(manager.certKey, subject, request, keyPair);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        dataOutputStream.writeShort(identifier.length);
        dataOutputStream.write(identifier);
        dataOutputStream.writeShort(payload.length);
        dataOutputStream.write(payload);
        dataOutputStream.writeShort(request.length);
        dataOutputStream.write(request);
        dataOutputStream.writeByte(1);
        dataOutputStream.flush();
        byte[] toByteArray = byteArrayOutputStream.toByteArray();
        // The signature is made with the certificate held before this enrollment, since storeCert
        // replaces it only after the response arrives.
        byte[] signature = this.credentialManager.getCertString().sign(new Sha256Digest(), toByteArray);
        java.io.ByteArrayOutputStream byteArrayOutputStream2 = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream dataOutputStream2 = new java.io.DataOutputStream(byteArrayOutputStream2);
        // Same outer layout as requestCertificates but with tag -50; the reply uses the same -49
        // tag as enroll.
        dataOutputStream2.writeByte(-50);
        dataOutputStream2.writeShort(toByteArray.length);
        dataOutputStream2.write(toByteArray);
        dataOutputStream2.writeShort(signature.length);
        dataOutputStream2.write(signature);
        dataOutputStream2.flush();
        dataOutputStream2.close();
        byte[] toByteArray2 = byteArrayOutputStream2.toByteArray();
        byte[] response = this.transport.send(this.endpoint.getAddress(), toByteArray2);
        java.io.DataInputStream dataInputStream = new java.io.DataInputStream(new java.io.ByteArrayInputStream(response));
        if (dataInputStream.readByte() != -49) {
            throw new IOException("Incorrect response code");
        }
        toByteArray = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(toByteArray);
        this.credentialManager.storeCert(toByteArray, keyPair);
        return this.credentialManager.getCertString();
    }
}
