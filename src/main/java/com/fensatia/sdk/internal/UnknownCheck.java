package com.fensatia.sdk.internal;

import java.util.Collections;

/**
 * The collector of a requested type the SDK does not know: it collects nothing and reports the
 * type as failed, so the request still completes with one result per type.
 */
final class UnknownCheck implements DataCollector {

    private final java.lang.String type;

    UnknownCheck(java.lang.String type) {
        this.type = type;
    }

    @Override
    public void collect(long timeout, Callback callback) {
        callback.onCollected(type, Collections.<java.lang.String, java.lang.String>emptyMap(),
                StatusCategory.statusOf(StatusCategory.FAILURE));
    }
}
