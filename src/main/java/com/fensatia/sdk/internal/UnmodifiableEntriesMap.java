/*
 * Specializes the two-tier sorted map for FieldSet.FieldDescriptor keys: put casts the key to that
 * type before putEntry, and makeImmutable first wraps the List value of each repeated field, in
 * both tiers, in an unmodifiable view, then freezes the map.
 */
package com.fensatia.sdk.internal;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Map keyed by field descriptors; when it is made immutable, the list values of repeated fields
 * become unmodifiable as well.
 */
final class UnmodifiableEntriesMap extends SmallSortedMap {
    public UnmodifiableEntriesMap(int maxArraySize) {
        super(maxArraySize, (byte) 0);
    }

    @Override
    public final void makeImmutable() {
        if (!immutable) {
            // Wrapping has to happen before super.makeImmutable, because Entry.setValue throws
            // once the flag is set; a repeated field whose value is not a List throws
            // ClassCastException.
            for (int i = 0; i < entryList.size(); ++i) {
                Entry entry = (Entry) entryList.get(i);
                if (((FieldSet.FieldDescriptor) entry.getKey()).isRepeated()) {
                    List<Object> value = (List<Object>) entry.getValue();
                    entry.setValue(Collections.<Object>unmodifiableList(value));
                }
            }
            // A non-empty overflow is a TreeMap here, whose entries' setValue writes through; an
            // empty one is swapped for the shared empty iterable.
            Iterable<Map.Entry> overflowEntries = overflow.isEmpty() ?
                    SmallSortedMap.EmptyIterable.<Map.Entry>emptyIterable() :
                    overflow.entrySet();
            for (Map.Entry entry : overflowEntries) {
                if (((FieldSet.FieldDescriptor) entry.getKey()).isRepeated()) {
                    List<Object> value = (List<Object>) entry.getValue();
                    entry.setValue(Collections.<Object>unmodifiableList(value));
                }
            }
        }
        super.makeImmutable();
    }

    @Override
    public final Object put(Object o, Object o1) {
        // A key that is not a FieldDescriptor throws ClassCastException.
        return super.putEntry((FieldSet.FieldDescriptor) o, o1);
    }
}
