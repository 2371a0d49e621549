/*
 * Builds a DER-encoded PKCS#10 certification request for an RSA key, signed with SHA-256 with RSA.
 * The key-pair overload assembles the SubjectPublicKeyInfo and passes it to the general overload.
 * That overload encodes the request info through encodeTbs and signs those exact bytes. It then
 * wraps the info, the algorithm identifier and the signature BIT STRING in an outer SEQUENCE. Key
 * identifiers, when given, become one extension inside an extension-request attribute, and
 * checkSubject requires the subject to be an already encoded SEQUENCE.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

import app.strings.StringTable;

public final class DerEncoder {

    /**
     * Signs with the pair's private key and a fresh secure random source; both keys are cast to
     * RsaKey, so other key types fail with ClassCastException.
     */
    public static byte[] encode(byte[] binSubject, RsaKeyPair kp, BigInteger[] keyIdentifiers) throws Exception {
        RsaKey publicKey = (RsaKey) kp.publicKey;

        // SubjectPublicKeyInfo: algorithm identifier followed by the RSA public key as a BIT STRING
        ByteArrayOutputStream spki = new ByteArrayOutputStream();
        DerWriter spkiOut = new DerWriter(spki);
        ByteArrayOutputStream spkiContent = new ByteArrayOutputStream();
        DerWriter contentOut = new DerWriter(spkiContent);
        // Holds the rsaEncryption OID and a NULL parameter; the tag 48 written next makes it the
        // AlgorithmIdentifier SEQUENCE.
        byte[] algorithm = encodeOid("1.2.840.113549.1.1.1");
        contentOut.write(48);
        contentOut.writeLength(algorithm.length);
        contentOut.write(algorithm);

        ByteArrayOutputStream keyContent = new ByteArrayOutputStream();
        DerWriter keyOut = new DerWriter(keyContent);
        // toByteArray gives two's-complement bytes and adds a leading zero when the top bit is
        // set, which keeps the INTEGER positive as DER requires.
        byte[] modulus = publicKey.modulus.toByteArray();
        keyOut.write(2);
        keyOut.writeLength(modulus.length);
        keyOut.write(modulus);
        byte[] exponent = publicKey.exponent.toByteArray();
        keyOut.write(2);
        keyOut.writeLength(exponent.length);
        keyOut.write(exponent);
        keyOut.flush();
        // The modulus and exponent INTEGERs form the RSAPublicKey SEQUENCE, which goes into a BIT
        // STRING as the subjectPublicKey field.
        contentOut.writeBitString(TlvUtil.wrap(48, keyContent.toByteArray()));
        contentOut.flush();

        byte[] content = spkiContent.toByteArray();
        spkiOut.write(48);
        spkiOut.writeLength(content.length);
        spkiOut.write(content);
        spkiOut.flush();
        return encode(binSubject, spki.toByteArray(), keyIdentifiers, new RsaDigestSigner(new Sha256Digest()),
                new KeyWithRandom((RsaKey) kp.privateKey, RandomSource.secureRandom()));
    }

    public static byte[] encode(byte[] binSubject, byte[] subjectPublicKeyInfo, BigInteger[] keyIdentifiers,
            SigningEngine signature, CipherParameters keyParams) throws Exception {
        byte[] tbs = encodeTbs(binSubject, subjectPublicKeyInfo, keyIdentifiers);

        ByteArrayOutputStream signatureBytes = new ByteArrayOutputStream();
        DerWriter signatureOut = new DerWriter(signatureBytes);
        // The signature covers the whole encoded request info, tag and length included, and the
        // same bytes are copied unchanged into the output below.
        signature.init(true, keyParams);
        signature.update(tbs, tbs.length);
        signatureOut.writeBitString(signature.generateSignature());
        signatureOut.flush();

        //return the signed data
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DerWriter signedData = new DerWriter(baos);
        signedData.write(tbs);
        // sha256WithRSAEncryption identifier, written whatever engine is passed, so it matches the
        // signature only when the engine signs SHA-256 with RSA.
        byte[] algorithm = encodeOid("1.2.840.113549.1.1.11");
        signedData.write(48);
        signedData.writeLength(algorithm.length);
        signedData.write(algorithm);
        signedData.write(signatureBytes.toByteArray());
        signedData.flush();

        byte[] innerBytes = TlvUtil.wrap(48, baos.toByteArray());
        return innerBytes;
    }

    private static byte[] encodeTbs(byte[] binSubject, byte[] subjectPublicKeyInfo, BigInteger[] keyIdentifiers) throws IOException {
    	checkSubject(binSubject);

    	ByteArrayOutputStream tbs = new ByteArrayOutputStream();
        DerWriter oout = new DerWriter(tbs);
        // ZERO.toByteArray() is the single byte 0, so this writes 02 01 00, the version-0 INTEGER.
        byte[] serial = BigInteger.ZERO.toByteArray();
        oout.write(2);
        oout.writeLength(serial.length);
        oout.write(serial);
        oout.write(binSubject);
        oout.write(subjectPublicKeyInfo);
        // Attributes go under the context-specific [0] tag; encodeAttributes returns null when no
        // key identifiers are given.
        oout.writeConstructedTag0(encodeAttributes(keyIdentifiers));
        oout.flush();
        byte[] tbsObject = tbs.toByteArray();
        byte[] tbsEncoded = TlvUtil.wrap(48, tbsObject);
        return tbsEncoded;
    }

	private static void checkSubject(byte[] binSubject) throws IOException {
		// Only a shape check: at least two bytes with a leading SEQUENCE tag;
		// Asn1Inspector.hasMatchingLength must then accept the bytes, or the string-table message
		// is thrown.
		if (binSubject.length < 2 || binSubject[0] != 48) { //binSubject not a valid subject
    		throw new IllegalArgumentException("Invalid subject format");
    	}
    	if (!Asn1Inspector.hasMatchingLength(binSubject)) {
    		throw new IllegalArgumentException(StringTable.get(570));
    	}
	}

    private static byte[] encodeAttributes(BigInteger[] keyIdentifiers) throws IOException {
        byte[] extensions = encodeExtensions(keyIdentifiers);
        if (extensions == null) {
        	return null;
        }
        byte[] extensionsEncoded = TlvUtil.wrap(48, extensions);
        ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
        DerWriter oout2 = new DerWriter(baos2);
        // PKCS#9 extensionRequest attribute: its OID followed by a SET holding one Extensions
        // SEQUENCE.
        oout2.writeObjectIdentifier("1.2.840.113549.1.9.14");
        oout2.writeSet(extensionsEncoded);
        oout2.flush();
        byte[] attributes = TlvUtil.wrap(48, baos2.toByteArray());
        return attributes;
    }

    //encode the extension as follows
    //SEQUENCE {
    //  OBJECT IDENTIFIER 1.3.6.1.4.1.38235.1.9
    //  OCTET STRING
    //}
    //where the octet string contains a SEQUENCE with an INTEGER for each key identifier
    private static byte[] encodeExtensions(BigInteger[] keyIdentifiers) throws IOException {
        // Null or empty input yields null, which encodeAttributes passes up unchanged.
        if (keyIdentifiers == null || keyIdentifiers.length == 0) {
        	return null;
        }

        ByteArrayOutputStream baos3 = new ByteArrayOutputStream();
        DerWriter oout3 = new DerWriter(baos3);
        java.lang.String extensionOID = "1.3.6.1.4.1.38235.1.9";
        oout3.writeObjectIdentifier(extensionOID);
        ByteArrayOutputStream baos4 = new ByteArrayOutputStream();
        DerWriter oout4 = new DerWriter(baos4);
        // Each identifier becomes one INTEGER in array order; duplicates are kept as given.
        for (int i = 0; i < keyIdentifiers.length; i++) {
        	oout4.writeInteger(keyIdentifiers[i].toByteArray());
        }
        oout4.flush();
        byte[] innerSequence = TlvUtil.wrap(48, baos4.toByteArray());
        // Tag 4 makes the encoded inner SEQUENCE the OCTET STRING extension value; no critical
        // flag is written, so DER reads it as non-critical.
        byte[] outerOctetstring = TlvUtil.wrap(4, innerSequence);
        oout3.write(outerOctetstring);
        oout3.flush();
        byte[] extensions = TlvUtil.wrap(48, baos3.toByteArray());
        return extensions;
    }

    // algorithm identifier contents: the OID followed by a NULL parameter
    private static byte[] encodeOid(java.lang.String oid) throws IOException {
        ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
        DerWriter oout2 = new DerWriter(baos2);
        oout2.writeObjectIdentifier(oid);
        byte[] empty = new byte[0];
        // NULL parameter: tag 5 with length 0 and no content bytes.
        oout2.write(5);
        oout2.writeLength(0);
        oout2.write(empty);
        oout2.flush();
        return baos2.toByteArray();
    }
}
