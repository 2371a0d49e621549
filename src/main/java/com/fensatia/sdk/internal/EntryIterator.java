/*
 * Iterates over the integer keys of a memory record store through a snapshot list that rebuild
 * fills, optionally filtered and sorted. nextKey walks the snapshot by position and throws once it
 * is exhausted. The listener's add, change and delete callbacks each rebuild the snapshot from the
 * store.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

public final class EntryIterator implements KeyIterator {
	/**
	 * Helper class for storing integer/value pairs from a map
	 */
	public final class KeyedValue {
		public int key;
		public byte[] value;
	
		public KeyedValue(int key, byte[] value) {
			this.key = key;
			this.value = value;
		}
	}
	
	private ArrayList<KeyedValue> entries = new ArrayList<KeyedValue>();
	private RecordListener listener = new RecordListener() {
		@Override
		public final void recordAdded(final AbstractRecordStore deviceRMS, final int mapDeviceIdentifier) {
			rebuild();
		}

		@Override
		public final void recordChanged(final AbstractRecordStore deviceRMS, final int mapDeviceIdentifier) {
			rebuild();
		}

		@Override
		public final void recordDeleted(final AbstractRecordStore deviceRMS, final int mapDeviceIdentifier) {
			rebuild();
		}
	};
	
	private AbstractRecordStore source;
	private RecordFilter filter;
	public RecordComparator sortOrder;
	private int position;
	private boolean ready;
	
	public EntryIterator(AbstractRecordStore source) {
		this.source = source;
		this.filter = null;
		this.sortOrder = null;
		this.ready = false;
		
		// filter and sortOrder are still null at this point, so the first snapshot holds every
		// record in the map's own iteration order.
		rebuild();
	}
	
	@Override
	public final int nextKey() throws IteratorExhaustedException {
		// A position equal to the size means every key has been returned; hasNext reports the same
		// condition.
		if (position >= entries.size()) {
			throw new IteratorExhaustedException();
		}
		int value = entries.get(position).key;
		position++;
		
		return value;
	}
	
	public final void rebuild() {
		entries.clear();
		
		// The source must be a MemoryRecordStore, or the cast throws ClassCastException.
		for (Map.Entry entry : ((MemoryRecordStore) source).records.entrySet()) {
			// Apply filter, if there is one
			if (filter != null) {
				if (!filter.accept()) {
					continue;
				}
			}
			
			// The map's keys must be Integer and its values byte arrays; any other type throws
			// ClassCastException here.
			entries.add(new KeyedValue(((Integer) entry.getKey()).intValue(), (byte[]) entry.getValue()));
		}

		// Sort values as specified
		if (sortOrder != null) {
			Collections.sort(entries, new Comparator<KeyedValue>() {
				@Override
				public final int compare(KeyedValue value1, KeyedValue value2) {
					// Only 0 and 1 from the record comparator pass through unchanged. Any other
					// result, such as 2 or -5, becomes -1 and sorts the first entry before the
					// second.
					int result = sortOrder.compare();
					
					if (result == 0) {
						return 0;
					} else if (result == 1) {
						return 1;
					} else {
						return -1;
					}
				}
			});
		}
	}
	
	@Override
	public final boolean hasNext() {
		return (position != entries.size());
	}
}
