package com.fensatia.sdk.internal;

/**
 * Signs text into text (HmacSigner: an offline answer's digits combined with an OTP).
 */
public interface ContentSigner {
    java.lang.String sign(java.lang.String content);
}
