package com.fensatia.sdk.internal;

/** A reply that failed; response is the message parsed from it, where there is one. */
public class ResponseException extends Exception {
    public ResponseMessage response;

    public ResponseException(java.lang.String message) {
        super(message);
    }
}
