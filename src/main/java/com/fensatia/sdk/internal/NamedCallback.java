/*
 * Name request handler that answers every request with the fixed name it was built with.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;

public final class NamedCallback implements NameRequestHandler {
    private final String name;

    public NamedCallback(final String name) {
        this.name = name;
    }

    @Override
    public void handle(final long id, final Callback callback) {
        // The id is ignored, and each reply carries a new empty map and the category parsed from
        // the name.
        callback.onResult(name, new HashMap<>(), com.fensatia.sdk.AuthCategory.fromString(name));
    }
}
