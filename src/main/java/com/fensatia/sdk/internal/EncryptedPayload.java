package com.fensatia.sdk.internal;

/**
 * Holds a payload laid out as a 12-byte nonce, then the ciphertext, then a 16-byte tag; or the
 * seven fields of an ASN.1 sequence (two integers, then five octet strings), which encode as a DER
 * sequence in a fixed order that the sequence constructor reads back by index.
 */
public final class EncryptedPayload extends Asn1Encodable {

    /**
     * The nonce.
     */
    public byte[] nonce;

    /**
     * The ciphertext.
     */
    public byte[] ciphertext;

    /**
     * The tag.
     */
    public byte[] tag;

    /**
     * The encoded payload.
     */
    public byte[] encoded;

    public int iterations;
    public int keyLength;
    public byte[] key;
    public byte[] header;
    public byte[] footer;

    /**
     * Public constructor, validates the input payload consisting of the following structure: (nonce | ciphertext |
     * tag) and assigns the {@link #nonce}, {@link #ciphertext}, {@link #tag} and {@link #encoded} fields with
     * the extracted and valid data.
     *
     * @param withNonce The payload (nonce | ciphertext | tag)
     * @throws MalformedPayloadException When the format is invalid e.g., too short
     */
    public EncryptedPayload(byte[] withNonce) throws MalformedPayloadException {
        // encoded is the caller's array itself, so later changes to that array show through this
        // field.
        this.encoded = withNonce;
        try {
            this.nonce = ByteArrays.slice(withNonce, 0, 12);
            // For example, a 40-byte payload gives the nonce at 0..11, 12 bytes of ciphertext at
            // 12..23 and the tag at 24..39. A 28-byte payload has an empty ciphertext, and shorter
            // input asks for a negative length.
            this.ciphertext = ByteArrays.slice(withNonce, 12, withNonce.length - 12 - 16);
            this.tag = ByteArrays.slice(withNonce, withNonce.length - 16, 16);
        } catch (IndexOutOfBoundsException | ArrayStoreException | NullPointerException e) {
            throw new MalformedPayloadException();
        }
    }

    /**
     * Public constructor, assigns the {@link #nonce}, {@link #ciphertext}, {@link #tag} fields and appends them
     * into the {@link #encoded} payload in the following structure: (nonce | ciphertext | tag).
     *
     * @param nonce      The nonce.
     * @param ciphertext The ciphertext.
     * @param tag        The tag.
     */
    public EncryptedPayload(byte[] nonce, byte[] ciphertext, byte[] tag) {
        this.nonce = nonce;
        this.ciphertext = ciphertext;
        this.tag = tag;
        // Parts are joined in the order nonce, ciphertext, tag, as the parsing constructor
        // expects. Their lengths are not checked here.
        this.encoded = ByteArrays.concat(nonce, ciphertext, tag);
    }

    /**
     * The seven fields of the sequence form from their parts: the field GF(2^m), a polynomial over
     * it, two permutations and a matrix over GF(2), each kept as its encoding.
     */
    public EncryptedPayload(int iterations, int keyLength, KeyData keyAndNonce,
        AuthPayloads nonce, PayloadSection header, PayloadSection footer, PayloadTag tag) {
        this.iterations = iterations;
        this.keyLength = keyLength;
        // Only the key material of keyAndNonce is kept; the nonce comes from the separate
        // AuthPayloads.
        this.key = org.bouncycastle.util.Pack.intToLittleEndian(keyAndNonce.material);
        this.nonce = nonce.encode();
        this.tag = tag.getValue();
        this.header = header.getBytes();
        this.footer = footer.getBytes();
    }

    /**
     * Expects two integers, then five octet strings at indices 0 to 6; another type fails with
     * ClassCastException.
     */
    public EncryptedPayload(Asn1Sequence asn1Sequence) {
        this.iterations = ((Asn1Integer) asn1Sequence.get(0)).intValue();
        this.keyLength = ((Asn1Integer) asn1Sequence.get(1)).intValue();
        this.key = ((Asn1OctetString) asn1Sequence.get(2)).octets;
        this.nonce = ((Asn1OctetString) asn1Sequence.get(3)).octets;
        this.header = ((Asn1OctetString) asn1Sequence.get(4)).octets;
        this.footer = ((Asn1OctetString) asn1Sequence.get(5)).octets;
        this.tag = ((Asn1OctetString) asn1Sequence.get(6)).octets;
    }

    @Override
    public final Asn1Object toAsn1Object() {
        HeightArray derEncodableVector = new HeightArray();
        derEncodableVector.add(new Asn1Integer(iterations));
        derEncodableVector.add(new Asn1Integer(keyLength));
        derEncodableVector.add(new NamedResource(key));
        derEncodableVector.add(new NamedResource(nonce));
        derEncodableVector.add(new NamedResource(header));
        derEncodableVector.add(new NamedResource(footer));
        derEncodableVector.add(new NamedResource(tag));
        return new DerSequence(derEncodableVector);
    }
}
