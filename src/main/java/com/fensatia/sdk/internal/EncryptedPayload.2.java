package com.fensatia.sdk.internal;

/**
 * The seven fields encode as a DER sequence in a fixed order that the sequence constructor reads
 * back by index.
 */
public final class EncryptedPayload extends Asn1Encodable {
    public int iterations;
    public int keyLength;
    public byte[] key;
    public byte[] nonce;
    public byte[] header;
    public byte[] footer;
    public byte[] tag;

    public EncryptedPayload(int iterations, int keyLength, KeyData keyAndNonce,
        AuthPayloads nonce, PayloadSection header, PayloadSection footer, PayloadTag tag) {
        this.iterations = iterations;
        this.keyLength = keyLength;
        // Only the key material of keyAndNonce is kept; the nonce comes from the separate
        // AuthPayloads.
        this.key = KeyEncoder.encode(keyAndNonce.material);
        this.nonce = nonce.toByteArray();
        this.tag = tag.getValue();
        this.header = header.getData();
        this.footer = footer.getData();
    }

    /**
     * Expects two integers, then five octet strings at indices 0 to 6; another type fails with
     * ClassCastException.
     */
    public EncryptedPayload(Asn1Sequence asn1Sequence) {
        this.iterations = ((Asn1Integer) asn1Sequence.getObjectAt(0)).intValue();
        this.keyLength = ((Asn1Integer) asn1Sequence.getObjectAt(1)).intValue();
        this.key = ((Asn1OctetString) asn1Sequence.getObjectAt(2)).octets;
        this.nonce = ((Asn1OctetString) asn1Sequence.getObjectAt(3)).octets;
        this.header = ((Asn1OctetString) asn1Sequence.getObjectAt(4)).octets;
        this.footer = ((Asn1OctetString) asn1Sequence.getObjectAt(5)).octets;
        this.tag = ((Asn1OctetString) asn1Sequence.getObjectAt(6)).octets;
    }

    @Override
    public final Asn1Object toAsn1Object() {
        Asn1EncodableVector derEncodableVector = new Asn1EncodableVector();
        derEncodableVector.add(new Asn1Integer(iterations));
        derEncodableVector.add(new Asn1Integer(keyLength));
        derEncodableVector.add(new DerOctetString(key));
        derEncodableVector.add(new DerOctetString(nonce));
        derEncodableVector.add(new DerOctetString(header));
        derEncodableVector.add(new DerOctetString(footer));
        derEncodableVector.add(new DerOctetString(tag));
        return new DerSequence(derEncodableVector);
    }
}
