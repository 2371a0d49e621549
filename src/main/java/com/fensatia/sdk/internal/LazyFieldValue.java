package com.fensatia.sdk.internal;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A message field value kept as its encoded bytes until it is read: getValue parses it once, as a
 * message of its default instance's type. Bytes that do not parse give the default instance.
 */
final class LazyFieldValue {
    private final SmartMessageStatus defaultInstance;
    private final ByteSequence bytes;
    private volatile SmartMessageStatus value;

    LazyFieldValue(SmartMessageStatus defaultInstance, ByteSequence bytes) {
        this.defaultInstance = defaultInstance;
        this.bytes = bytes;
    }

    SmartMessageStatus getValue() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    try {
                        value = SmartMessageStatus.parseMessage(defaultInstance, bytes);
                    } catch (InvalidMessageException e) {
                        value = defaultInstance;
                    }
                }
            }
        }
        return value;
    }

    /**
     * Walks field entries, handing a lazy value on as the message it holds.
     */
    static final class EntryIterator<K> implements Iterator<Map.Entry<K, Object>> {
        private final Iterator<Map.Entry<K, Object>> iterator;

        EntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public Map.Entry<K, Object> next() {
            Map.Entry<K, Object> entry = iterator.next();
            if (entry.getValue() instanceof LazyFieldValue) {
                return new AbstractMap.SimpleImmutableEntry<K, Object>(entry.getKey(), ((LazyFieldValue) entry.getValue()).getValue());
            }
            return entry;
        }
    }
}
