package com.fensatia.sdk.internal;

/**
 * An encoding found malformed where no IOException can be thrown (an enumeration, a lazily
 * parsed sequence).
 */
public class Asn1ParsingException extends IllegalStateException {
    public Asn1ParsingException(java.lang.String message, Throwable cause) {
        super(message, cause);
    }
}
