package com.fensatia.sdk.internal;

import java.util.Map;

/**
 * Collects the device context a context request asks for (LocationRegistry): the handset queries
 * and the server (SG) queries, each collector given the request's time to live, and reports both
 * result maps together.
 */
public interface ContextCollector {

    void collect(Map<java.lang.String, Map<java.lang.String, java.lang.String>> handsetQueries,
            Map<java.lang.String, Map<java.lang.String, java.lang.String>> sgQueries, long timeout,
            Callback callback);

    interface Callback {
        void contextResults(Map<java.lang.String, CollectedData.Entry> handsetResults,
                Map<java.lang.String, CollectedData.Entry> sgResults);
    }
}
