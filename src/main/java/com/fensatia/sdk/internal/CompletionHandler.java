/*
 * Turns a request or response message plus a MultifactorConfig into a MessageType result, or
 * throws ProtocolException.
 */
package com.fensatia.sdk.internal;

public interface CompletionHandler<MessageType> {

    MessageType handleRequest(final RequestMessage requestMessage, final MultifactorConfig config) throws ProtocolException;

    MessageType handleResponse(final ResponseMessage responseMessage, final MultifactorConfig config) throws ProtocolException;

}
