/*
 * Represents a token made of five encoded segments: header, encrypted key, IV, ciphertext and tag.
 * One constructor splits a token string and decodes every segment. The other takes the decoded
 * pieces and builds the string through compact, which encodes each piece and joins them with dots.
 * Both constructors leave all four fields set.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public final class JweToken {

    public final java.lang.String token;
    public final java.lang.String header;
    public final byte[] encryptedKey;
    public final SealedData content;

    public JweToken(java.lang.String token) throws JweFormatException, InvalidBase64Exception {
        this.token = token;

        java.lang.String parts[] = token.split(StringTable.lookup(0x60a));
        // String.split drops trailing empty strings, so a token whose last segment is empty yields
        // fewer than five parts and is rejected here.
        if (parts.length != 5) {
            throw new JweFormatException("JWE must have 5 parts, " + parts.length + " found");
        }

        // Malformed base64url in any part is reported as InvalidBase64Exception rather than
        // IllegalArgumentException.
        try {
            // The header bytes are decoded with the platform default charset. compact encodes the
            // header with getBytes, which uses the same charset.
            header = new java.lang.String(decodeBase64Url(parts[0]));
            encryptedKey = decodeBase64Url(parts[1]);
            byte[] iv = decodeBase64Url(parts[2]);
            byte[] ciphertext = decodeBase64Url(parts[3]);
            byte[] tag = decodeBase64Url(parts[4]);
            content = new SealedData(iv, ciphertext, tag);
        } catch (IllegalArgumentException e) {
            throw new InvalidBase64Exception();
        }
    }

    public JweToken(java.lang.String header, byte[] encryptedKey, SealedData content) {
        this.header = header;
        this.encryptedKey = encryptedKey;
        this.content = content;

        // Computed last because compact reads header, encryptedKey and content, which must already
        // be assigned.
        this.token = compact();
    }

    private static byte[] decodeBase64Url(java.lang.String input) {
        return Base64Codec.decode(input, 10);
    }

    private static java.lang.String encodeBase64Url(byte[] input) {
        return (java.lang.String) Base64Codec.dispatch(new java.lang.Object[]{input, Integer.valueOf(10)}, 1231784890,
                -1231784890, 10);
    }

    private java.lang.String compact() {
        return java.lang.String.format("%s.%s.%s.%s.%s",
                encodeBase64Url(header.getBytes()),
                encodeBase64Url(encryptedKey),
                encodeBase64Url(content.iv),
                encodeBase64Url(content.ciphertext),
                encodeBase64Url(content.tag));
    }


}
