package com.fensatia.sdk.internal;

import java.util.Map;

/**
 * One piece of device context the server asked for (LocationRegistry runs them; LocationRequester
 * collects "geolocation"). The callback gets the result's key, its values and how it went.
 */
interface DataCollector {

    void collect(long timeout, Callback callback);

    interface Callback {
        void onCollected(java.lang.String key, Map<java.lang.String, java.lang.String> values, CollectionStatus status);
    }
}
