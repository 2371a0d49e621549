/*
 * Parses one DER X.509 certificate from a stream and checks its validity window, signature
 * algorithm and RSA public key. It then verifies the signature against a table that maps names to
 * trusted issuer entries. A self-signed certificate is checked with its own key and can be stored
 * as a root in the static table. Any other certificate is checked with the entry stored under its
 * issuer name, and when verified it may add an entry under its subject name. Certificates left in
 * the stream after the first are parsed first into a copy of the static table, so a leaf may be
 * followed by its chain. The built instance then wraps its public key and optional private key for
 * RSA encryption, decryption, signing and verification.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.AbstractList;
import java.util.Date;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import app.strings.StringTable;

public final class Certificate {
    /**
     * Process-wide trust table keyed by the issuer or subject name object. Certificates built
     * through the public constructors read it and may write to it. Chain members work on a copy,
     * so entries added for trailing certificates stay out of it.
     */
    private static Hashtable cache = new Hashtable();
    /**
     * PKCS#1-padded RSA shared by both process methods, which re-initialise it with the public or
     * private key on every call.
     */
    public AsymmetricBlockCipher cipher = new Pkcs1Encoding(new RsaEngine());

    /**
     * For a self-signed certificate, true only when it was put in the static table and its
     * signature verified; for every other certificate it equals verified.
     */
    public final boolean cached;
    /**
     * 3 for a self-signed root; otherwise -1, 1 or 2 from the extended key usage check.
     */
    public final int certType;
    public final RsaKey privateKey;
    public RsaKey publicKey;
    public final BigInteger serialNumber;
    public final String commonName;
    public final TbsCertificate tbs;
    /**
     * Serial number of the root the chain leads to, or zero when unverified: a root uses its own
     * serial, and each cached subject entry copies its issuer entry's value.
     */
    public final BigInteger value;
    public final boolean verified;

    /**
     * Trust-table entry holding the key that checks certificates issued under this name, its
     * validity window, and the root serial passed down the chain.
     */
    public final class CertificateEntry {
        public final RsaKey publicKey;
        public final Date notBefore;
        public final Date notAfter;
        public final BigInteger value;

        public CertificateEntry(RsaKey possessor, Date start, Date end, BigInteger serial) {
            this.publicKey = possessor;
            this.notBefore = start;
            this.notAfter = end;
            this.value = serial;
        }
    }

    public Certificate(InputStream in) throws Exception {
        this(in, false);
    }

    public Certificate(InputStream in, boolean cache) throws Exception {
        this(in, cache, null);
    }

    public Certificate(InputStream in, boolean cache, RsaKey privateKey) throws Exception {
        this(in, cache, privateKey, null);
    }

    /**
     * cacheEntry asks for this certificate to be added to the trust table. cache is the table
     * shared by recursive chain calls; it is null for a top-level call, which then uses the static
     * table.
     */
    private Certificate(InputStream in, boolean cacheEntry, RsaKey privateKey, Hashtable cache) throws Exception {
        // readObject(false) leaves the three outer elements as raw encodings, so the TBS bytes can
        // be hashed exactly as signed.
        Vector x509Signature = (Vector) new Asn1InputStream(in).readObject(false);
        byte[] digest;
        Vector pair;
        // -1: extension absent; basic constraints 0 = CA, 1 = no CA; key usage 0 = may sign certificates, 1 = may not
        int caConstraintCritical;
        int key_usage_critical;
        // -1: none, 1: TLS client, 2: TLS server, 3: self-signed
        int extended_type_critical;
        // Any bytes still available are treated as the chain: each certificate is parsed
        // recursively with caching on, into a copy of the static table. Each recursive call
        // consumes the rest of the stream first, so for [leaf, intermediate, root] the processing
        // order is root, intermediate, leaf.
        if (in.available() > 0) {
            if (cache == null) {
                cache = new Hashtable();
                Enumeration entries = Certificate.cache.keys();
                while (entries.hasMoreElements()) {
                    Object k = entries.nextElement();
                    cache.put(k, Certificate.cache.get(k));
                }
            }
            while (in.available() > 0) {
                new Certificate(in, true, null, cache);
            }
        }
        if (x509Signature.size() != 3) {
            throw new IllegalArgumentException("sequence wrong size for a certificate");
        }
        // Element 0 is the signed TBS part, element 1 the outer algorithm identifier and element 2
        // the signature bytes.
        byte[] tbsBytes = (byte[]) x509Signature.elementAt(0);
        this.tbs = new TbsCertificate((Vector) new Asn1InputStream(new ByteArrayInputStream(tbsBytes)).readObject());
        Vector signatureSource = (Vector) new Asn1InputStream(new ByteArrayInputStream((byte[]) x509Signature.elementAt(1))).readObject(true);
        byte[] signature = (byte[]) new Asn1InputStream(new ByteArrayInputStream((byte[]) x509Signature.elementAt(2))).readObject(true);
        if (signatureSource != null) {
            String signatureType = new AlgorithmIdentifier(signatureSource).algorithm;
            // The outer algorithm must equal the one inside the TBS part; the hash is chosen from
            // that identifier and computed over the raw TBS bytes.
            if (this.tbs.signature.algorithm.equals(signatureType)) {
                Digest message;
                if (signatureType.equals(StringTable.lookup(84))) {
                    message = new LegacyDigest();
                } else if (signatureType.equals("1.2.840.113549.1.1.5")) {
                    message = new Sha1Digest();
                } else if (signatureType.equals("1.2.840.113549.1.1.11")) {
                    message = new Sha256Digest();
                } else if (signatureType.equals("1.2.840.113549.1.1.12")) {
                    message = new Sha384Hash();
                } else if (signatureType.equals("1.2.840.113549.1.1.13")) {
                    message = new WideDigest();
                } else {
                    throw new Exception("Unsupported hashing algorithm.");
                }
                digest = new byte[message.getDigestSize()];
                message.update(tbsBytes, 0, tbsBytes.length);
                message.doFinal(digest, 0);
            } else {
                throw new Exception("X509 and TBS signature algorithm mismatch.");
            }
        } else {
            digest = null;
        }
        this.serialNumber = this.tbs.serialNumber;
        // An inverted window is rejected before the clock is compared; both ends count as valid.
        if (this.tbs.startDate.getTime() > this.tbs.endDate.getTime()) {
            throw new Exception("Start date larger than end date.");
        }
        long now = java.lang.System.currentTimeMillis();
        if (now < this.tbs.startDate.getTime() || now > this.tbs.endDate.getTime()) {
            throw new Exception("Certificate not valid at this time.");
        }
        this.commonName = (String) this.tbs.subject.values.get("2.5.4.3");
        // Only RSA keys are accepted, and the key bit string must decode to exactly two integers,
        // which are passed to RsaKey as elements 0 and 1.
        if (!"1.2.840.113549.1.1.1".equals(this.tbs.subjectPublicKeyInfo.algorithm.algorithm)) {
            throw new Exception("Unsupported asymmetric encryption.");
        }
        pair = (Vector) new Asn1InputStream(new ByteArrayInputStream(this.tbs.subjectPublicKeyInfo.publicKey)).readObject(true);
        if (pair.size() != 2) {
            throw new IllegalArgumentException("Bad key sequence size: " + pair.size());
        }
        // Extensions are read only for version 3; for any other version all three flags stay -1,
        // which every later check accepts.
        if (this.tbs.version == 3 && this.tbs.extensions != null) {
            Extensions extensions = this.tbs.extensions;
            X509Extension constraint = (X509Extension) extensions.table.get("2.5.29.19");
            if (constraint != null) {
                BasicConstraints caConstraint = new BasicConstraints((Vector) new Asn1InputStream(new ByteArrayInputStream(constraint.value)).readObject());
                caConstraintCritical = !caConstraint.isCA ? 1 : 0;
            } else {
                caConstraintCritical = -1;
            }
            X509Extension keyUsageExtension = (X509Extension) extensions.table.get("2.5.29.15");
            if (keyUsageExtension != null) {
                KeyUsage keyUsage = new KeyUsage((byte[]) new Asn1InputStream(new ByteArrayInputStream(keyUsageExtension.value)).readObject());
                // Tests mask 4 of the decoded bits, and any nonzero result counts as permission.
                if ((keyUsage.bits & 4) > 0) {
                    key_usage_critical = 0;
                } else {
                    key_usage_critical = 1;
                }
            } else {
                key_usage_critical = -1;
            }
            X509Extension extendedKeyUsageExtension = (X509Extension) extensions.table.get("2.5.29.37");
            if (extendedKeyUsageExtension != null) {
                AbstractList extended = new ExtendedKeyUsage((Vector) new Asn1InputStream(new ByteArrayInputStream(extendedKeyUsageExtension.value)).readObject()).keyPurposes;
                // A certificate listing both TLS purposes is rejected, and one listing neither
                // gets -1.
                int server = extended.indexOf("1.3.6.1.5.5.7.3.1");
                int client = extended.indexOf("1.3.6.1.5.5.7.3.2");
                boolean isTLSServer = server >= 0;
                boolean isTLSClient = client >= 0;
                if (isTLSServer && isTLSClient) {
                    throw new Exception("Marked as company and user certificate.");
                } else if (isTLSClient) {
                    extended_type_critical = 1;
                } else if (isTLSServer) {
                    extended_type_critical = 2;
                } else {
                    extended_type_critical = -1;
                }
            } else {
                extended_type_critical = -1;
            }
        } else {
            caConstraintCritical = -1;
            key_usage_critical = -1;
            extended_type_critical = -1;
        }
        try {
            if (privateKey != null) {
                this.privateKey = privateKey;
            } else {
                this.privateKey = null;
            }
        } catch (Exception ex) {
            throw new Exception("Private key invalid: " + ex.getMessage());
        }
        this.publicKey = new RsaKey(false, (BigInteger) pair.elementAt(0), (BigInteger) pair.elementAt(1));
        // Top-level calls look up issuers in the static table, and chain members look them up in
        // the shared copy.
        Dictionary trusted = cache == null ? Certificate.cache : cache;
        // Self-signed means the issuer and subject names are equal and the certificate is not
        // marked non-CA. It is stored as a root only in the static table, only when caching was
        // asked, and only if key usage is absent or allows certificate signing.
        if (this.tbs.issuer.equals(this.tbs.subject) && caConstraintCritical <= 0) {
            CertificateEntry rootEntry = new CertificateEntry(this.publicKey, this.tbs.startDate, this.tbs.endDate, this.tbs.serialNumber);
            boolean valid = verifySignature(rootEntry, digest, signature);
            this.verified = valid;
            if (key_usage_critical <= 0 && cacheEntry && trusted == Certificate.cache) {
                this.cached = valid;
                trusted.put(this.tbs.issuer, rootEntry);
            } else {
                this.cached = false;
            }
            if (valid) {
                this.value = rootEntry.value;
            } else {
                this.value = BigInteger.ZERO;
            }
            this.certType = 3;
        } else {
            CertificateEntry key = (CertificateEntry) trusted.get(this.tbs.issuer);
            if (key != null) {
                this.verified = verifySignature(key, digest, signature);
                if (this.verified && cacheEntry && caConstraintCritical <= 0 && key_usage_critical <= 0) {
                    CertificateEntry subjectEntry = new CertificateEntry(this.publicKey, this.tbs.startDate, this.tbs.endDate, key.value);
                    trusted.put(this.tbs.subject, subjectEntry);
                }
            } else {
                this.verified = false;
            }
            if (this.verified) {
                this.value = key.value;
            } else {
                this.value = BigInteger.ZERO;
            }
            this.cached = this.verified;
            this.certType = extended_type_critical;
        }
    }

    /**
     * Recovers the DigestInfo by PKCS#1 decryption with the entry's public key and compares its
     * second element with digest. Returns false for a null entry or a length difference, true on a
     * full byte match, and throws when decryption fails or any byte differs.
     */
    private static boolean verifySignature(CertificateEntry entry, byte[] digest, byte[] signature) throws Exception {
        if (entry == null) {
            return false;
        }
        byte[] decSig;
        try {
            AsymmetricBlockCipher c = new Pkcs1Encoding(new RsaEngine());
            c.init(false, entry.publicKey);
            decSig = c.processBlock(signature, 0, signature.length);
        } catch (Exception e) {
            throw new Exception("Signature decryption fail");
        }
        byte[] decodedDigest = (byte[]) ((Vector) new Asn1InputStream(new ByteArrayInputStream(decSig)).readObject(true)).elementAt(1);
        if (digest.length != decodedDigest.length) {
            return false;
        }
        int i = 0;
        while (i < digest.length) {
            if (digest[i] != decodedDigest[i]) {
                break;
            }
            i++;
        }
        if (i == digest.length) {
            return true;
        }
        throw new Exception("Signature does not match");
    }

    /**
     * Fixed 20-byte big-endian serial: shorter values are left-padded with zeros and longer ones
     * keep their last 20 bytes. For example, serial 258 gives toByteArray {1, 2} and a result of
     * eighteen zeros followed by 1, 2.
     */
    public final byte[] getSerialBytes() {
        byte[] temp = this.serialNumber.toByteArray();
        byte[] result = new byte[20];
        int len = temp.length > 20 ? 20 : temp.length;
        java.lang.System.arraycopy(temp, temp.length - len, result, 20 - len, len);
        return result;
    }

    /**
     * Uses the public key in the direction given by forEncryption, with a fresh secure random
     * source on each call.
     */
    public final byte[] process(boolean forEncryption, byte[] inner) throws Exception {
        this.cipher.init(forEncryption, new KeyWithRandom(this.publicKey, RandomSource.secureRandom()));
        return this.cipher.processBlock(inner, 0, inner.length);
    }

    /**
     * Decrypts with the private key, which is null unless one was passed to the constructor.
     */
    public final byte[] process(byte[] outer) throws Exception {
        this.cipher.init(false, new KeyWithRandom(this.privateKey, RandomSource.secureRandom()));
        return this.cipher.processBlock(outer, 0, outer.length);
    }

    /**
     * Checks signature over data with the public key, hashing through the given digest.
     */
    public final boolean verify(Digest digest, byte[] data, byte[] signature) throws Exception {
        RsaDigestSigner signer = new RsaDigestSigner(digest);
        signer.init(false, new KeyWithRandom(this.publicKey, RandomSource.secureRandom()));
        signer.update(data, data.length);
        return signer.verifySignature(signature);
    }

    /**
     * Signs with the private key, so the certificate must have been built with one.
     */
    public final byte[] sign(Digest digest, byte[] data) throws Exception {
        RsaDigestSigner signer = new RsaDigestSigner(digest);
        signer.init(true, new KeyWithRandom(this.privateKey, RandomSource.secureRandom()));
        signer.update(data, data.length);
        return signer.generateSignature();
    }
}
