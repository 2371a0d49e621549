package com.fensatia.sdk.internal;

/**
 * JSON for the core, with binary values through the Base64 provider.
 */
public final class JsonProvider {

    final Base64Provider base64Provider;

    public JsonProvider(Base64Provider base64Provider) {
        this.base64Provider = base64Provider;
    }
}
