package com.fensatia.sdk.internal;

/** A request a RequestHandler answers, and its answer. */
public final class Rpc {
    private Rpc() {
    }

    public interface Request {
    }

    public interface Response {
    }
}
