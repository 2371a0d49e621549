package com.fensatia.sdk.internal;

/**
 * Hears how the server took a context answer: accepted, or a reply that is no JSON message.
 */
interface ContextCallback {
    void onSuccess();

    void onFailure();
}
