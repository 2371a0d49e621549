package com.fensatia.sdk.internal;

/** Parses the reply of an exchange into its message (AbstractResponseParser is one). */
public interface ResponseHandler {
    java.lang.Object parse(Payload payload, ParserConfig config) throws ResponseException;

    java.lang.Object handle(MessageExchange exchange, ParserConfig config) throws ResponseException;
}
