package com.fensatia.sdk.internal;

/**
 * Holds a payload laid out as a 12-byte nonce, then the ciphertext, then a 16-byte tag.
 */
public final class EncryptedPayload {

    /**
     * The nonce.
     */
    public final byte[] nonce;

    /**
     * The ciphertext.
     */
    public final byte[] ciphertext;

    /**
     * The tag.
     */
    public final byte[] tag;

    /**
     * The encoded payload.
     */
    public final byte[] encoded;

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
}
