package com.fensatia.sdk.internal;

/**
 * The rest of EncryptedPayload's ASN.1 form (its fields, sequence constructor and toAsn1Object
 * stand in EncryptedPayload): the constructor from the key parts, whose types (KeyData,
 * KeyEncoder, AuthPayloads, PayloadSection, PayloadTag) the project does not hold yet.
 */
public final class EncryptedPayload extends Asn1Encodable {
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
}
