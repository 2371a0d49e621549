package com.fensatia.sdk.internal;

/**
 * A server message that could not be parsed (unchecked, like the other parse failures).
 */
final class MessageParseException extends RuntimeException {
    public MessageParseException(String message) {
        super(message);
    }
}
