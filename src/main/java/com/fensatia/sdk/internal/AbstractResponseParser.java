package com.fensatia.sdk.internal;

import app.strings.StringTable;

abstract public class AbstractResponseParser<MessageType extends ResponseMessage> implements ResponseHandler {

    private static final ParserConfig DEFAULT_CONFIG = ParserConfig.create();

    private MessageType parseResponse(MessageExchange exchange, ParserConfig config) throws ResponseException {
        Payload response = exchange.receive();
        ResponseMessage message = (ResponseMessage) parse(response, config);
        try {
            // A nonzero status rejects the reply, but the parsed message is still attached to the
            // thrown exception.
            if (response.status != 0) {
                throw new ResponseException(StringTable.get(2059));
            }
            return (MessageType) message;
        } catch (ResponseException ex) {
            ex.response = message;
            throw ex;
        }
    }


    @Override
    public final java.lang.Object handle(MessageExchange exchange, ParserConfig config)
            throws ResponseException {
        MessageType response = parseResponse(exchange, config);
        // A null message passes through unchanged. Only a non-null unsuccessful message becomes an
        // exception, and that exception carries the message.
        if (response != null && !response.isSuccessful()) {
            UnsuccessfulResponseException error;
            if (response instanceof ErrorResponse) {
                ErrorResponse generalError = (ErrorResponse) response;
                error = new UnsuccessfulResponseException();
            } else {
                error = new UnsuccessfulResponseException();
            }
            ResponseException e = new ResponseException(error.getMessage());
            e.response = response;
            throw e;
        }
        return response;
    }
}
