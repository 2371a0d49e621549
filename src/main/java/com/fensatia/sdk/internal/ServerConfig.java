package com.fensatia.sdk.internal;

/** The server configuration a RequestSource gives a request. */
public interface ServerConfig {
}
