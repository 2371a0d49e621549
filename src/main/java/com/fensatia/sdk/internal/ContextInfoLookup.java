package com.fensatia.sdk.internal;

final class ContextInfoLookup implements AuthStateMachine.ContextLookup {
    // Counters that steer no result; updated on each lookup.
    private static int flowCounter = 1;
    private static int flowIndex;

    private final DataCipher transform;

    private final StorageBackend backend;

    public ContextInfoLookup(StorageBackend backend, DataCipher transform) {
        this.backend = backend;
        this.transform = transform;
    }

    @Override
    public final ErrorResponse resolveInfo(String key, String name) {
        // A new ContextInfoReader is built on every call, so nothing carries over between lookups.
        ErrorResponse contextInfo = new ContextInfoReader(name, this.backend, this.transform).read(key);
        // The counter update runs after the read and has no effect on the returned info.
        int next = flowCounter + 61;
        flowIndex = next % 128;
        int parity = next % 2;
        return contextInfo;
    }
}
