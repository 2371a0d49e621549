package com.fensatia.sdk.internal;

import java.security.SecureRandom;

/**
 * The core's JSON parser: the JSON provider and the random source for what it makes.
 */
public final class JsonParser {

    final SecureRandom random;
    final JsonProvider jsonProvider;

    public JsonParser(SecureRandom random, JsonProvider jsonProvider) {
        this.random = random;
        this.jsonProvider = jsonProvider;
    }
}
