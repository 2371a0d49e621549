package com.fensatia.sdk.internal;

import java.util.Map;

/**
 * What the context collectors gathered (LocationRegistry reports it through
 * ContextCollector.Callback, AuthAnswerCallback puts it in the context answer).
 */
final class CollectedData {

    private CollectedData() {
    }

    /**
     * One collector's result: the values it collected and how collecting went.
     */
    static final class Entry {
        public Map<java.lang.String, java.lang.String> values;
        public CollectionStatus status;
    }
}
