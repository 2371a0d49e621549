package com.fensatia.sdk.internal;

import java.util.Map;

import com.fensatia.sdk.AuthCategory;

/**
 * Answers a request, given by its id, through a callback (NamedCallback's MessageHandler: the
 * built MessageHandler is the service's message builder, another class).
 */
public interface NameRequestHandler {
    void handle(long id, Callback callback);

    /**
     * Receives the answer: a name, its values and the category resolved for it.
     */
    interface Callback {
        void onResult(String name, Map<String, String> values, AuthCategory category);
    }
}
