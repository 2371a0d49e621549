package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Thrown when bytes cannot be read as a protocol message: cut short, a malformed varint or tag,
 * a negative length. unfinishedMessage holds what was read before the fault, when known.
 */
public class InvalidMessageException extends IOException {
    public SmartMessageStatus<?, ?> unfinishedMessage;

    public InvalidMessageException(String message) {
        super(message);
    }

    static InvalidMessageException truncated() {
        return new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    static InvalidMessageException negativeSize() {
        return new InvalidMessageException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    static InvalidMessageException malformedVarint() {
        return new InvalidMessageException("CodedInputStream encountered a malformed varint.");
    }

    static InvalidMessageException invalidTag() {
        return new InvalidMessageException("Protocol message contained an invalid tag (zero).");
    }

    static InvalidMessageException invalidWireType() {
        return new InvalidMessageException("Protocol message tag had invalid wire type.");
    }

    static InvalidMessageException invalidEndTag() {
        return new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
    }
}
