package com.fensatia.sdk.internal;

/**
 * Reads messages of one type from the wire format.
 */
public interface Parser<MessageType> {

    MessageType parsePartialFrom(CodedReader input, MultifactorConfig registry) throws InvalidMessageException;

    MessageType parseFrom(ByteSequence data) throws InvalidMessageException;

    MessageType parseFrom(byte[] data) throws InvalidMessageException;
}
