/*
 * Holds raw check definitions keyed by type, turns them into one DataCollector per type, and
 * stores each reported entry by identifier. collectors() builds a new list on every call, and
 * results() hands out the same live map that putResult fills.
 */
package com.fensatia.sdk.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import app.strings.StringTable;

public final class CheckRegistry implements ContextSource {

    private final Map<java.lang.String, Map<java.lang.String, java.lang.String>> rawChecks;
    private final Map<java.lang.String, CollectedData.Entry> results;
    private final Context context;

    public CheckRegistry(Map<java.lang.String, Map<java.lang.String, java.lang.String>> rawChecks, Context context) {
        this.rawChecks = rawChecks;
        // Starts empty and is filled only through putResult; reporting the same identifier twice
        // keeps only the later entry.
        this.results = new HashMap<java.lang.String, CollectedData.Entry>();
        this.context = context;
    }

    @Override
    public Map<java.lang.String, CollectedData.Entry> results() {
        return results;
    }

    @Override
    public Collection<DataCollector> collectors() {
        Collection<DataCollector> producers = new ArrayList<DataCollector>();
        for (java.lang.String type : rawChecks.keySet()) {
            // Each raw check type yields exactly one task. The one matching type gets an
            // IntegrityChecker with its own fresh SecurityChecker, and any other type becomes an
            // UnknownCheck.
            producers.add(type.equals(StringTable.get(1837)) ? new IntegrityChecker(new SecurityChecker(), rawChecks.get(type), context) : new UnknownCheck(type));
        }
        // The list follows the raw map's key iteration order, and an empty raw map gives an empty
        // list.
        return producers;
    }

    @Override
    public void putResult(java.lang.String identifier, CollectedData.Entry result) {
        results.put(identifier, result);
    }
}
