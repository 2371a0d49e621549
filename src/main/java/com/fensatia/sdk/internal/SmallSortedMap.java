/*
 * Keeps a sorted map in two tiers: an array-backed list of at most maxSize entries with the
 * smallest keys, searched by binary search, and a TreeMap overflow for the rest. putEntry inserts
 * into the list and, when the list is full, pushes its largest entry into overflow.
 * removeArrayEntryAt pulls the smallest overflow entry back, so every list key stays below every
 * overflow key and the list is full whenever overflow is non-empty. Both tiers start as shared
 * empty collections and are replaced by mutable ones on first write. After makeImmutable, every
 * mutator, including Entry.setValue and removal through the iterator, throws
 * UnsupportedOperationException.
 */
package com.fensatia.sdk.internal;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import app.strings.StringTable;

/**
 * A map that keeps up to {@code maxSize} entries with the smallest keys in a sorted list and all
 * further entries in an overflow {@link TreeMap}.
 * <p>
 * Removing an entry from the list moves the smallest overflow entry into the list.
 */
class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap {
    /**
     * Capacity of entryList and its initial ArrayList capacity; with 0, binary search always
     * yields insertion point 0, so every entry goes to overflow.
     */
    private final int maxSize;

    /**
     * Sorted list holding the entries with the smallest keys.
     */
    public List<Entry> entryList;

    /**
     * Entries that do not fit into {@link #entryList}, kept in key order once any are added.
     */
    public Map<K, V> overflow;
    /**
     * Created on first entrySet call and reused; it holds no state and reads through to this map.
     */
    private volatile SmallSortedMap<K, V>.EntrySet entrySetView;
    /**
     * Set once by makeImmutable and never cleared; each mutating path checks it first.
     */
    public boolean immutable;

    /**
     * Both tiers start as the shared immutable empty collections; ensureEntryListMutable and
     * overflowMap swap in real ones on the first write.
     */
    private SmallSortedMap(int maxSize) {
        this.maxSize = maxSize;
        this.entryList = Collections.emptyList();
        this.overflow = Collections.emptyMap();
    }

    /**
     * The byte argument is ignored; this constructor only exposes the private one.
     */
    public SmallSortedMap(int maxSize, byte b) {
        this(maxSize);
    }

    /**
     * Throws when immutable, so read paths such as get and containsKey use the overflow field
     * directly, which works before the TreeMap exists.
     */
    private SortedMap<K, V> overflowMap() {
        if (immutable) throw new UnsupportedOperationException();
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            overflow = new TreeMap<K, V>();
        }
        return (SortedMap<K, V>) overflow;
    }

    private void ensureEntryListMutable() {
        if (immutable) throw new UnsupportedOperationException();
        // Only the empty placeholder is replaced; an existing ArrayList is kept with its entries.
        if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            entryList = new ArrayList<Entry>(maxSize);
        }
    }

    /**
     * Searches {@link #entryList} for the given key.
     *
     * @param key the key to be searched for.
     * @return index of the search key, if it is contained in the list;
     * otherwise, {@code (-(insertion point) - 1)}.
     */
    private int binarySearchInArray(K key) {
        int low = 0;
        int high = entryList.size() - 1;
        // The last entry is checked first, so appends in ascending key order cost one comparison;
        // example: keys [2,5,9] and key 12 give cmp > 0 and return -(2+2) = -4, insertion point 3.
        if (high >= 0) {
            int cmp = key.compareTo(entryList.get(high).key);
            if (cmp > 0) {
                return -(high + 2);
            } else if (cmp == 0) {
                return high;
            }
        }

        // Example: key 6 in [2,5,9]: mid 1 (5) sets low 2, mid 2 (9) sets high 1, loop ends and
        // returns -(2+1) = -3, insertion point 2.
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo(entryList.get(mid).key);

            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid; // key found
            }
        }
        return -(low + 1);  // key not found
    }

    /**
     * Associates the value with the key and returns the previous value, or {@code null} if there
     * was none.
     */
    public final V putEntry(K key, V value) {
        if (immutable) throw new UnsupportedOperationException();
        // A key already in the list keeps its slot; only its value is replaced and the old value
        // returned.
        int index = binarySearchInArray(key);
        if (index >= 0) {
            return entryList.get(index).setValue(value);
        }

        ensureEntryListMutable();

        // See if inserting this Entry into the list would exceed maxSize.
        int insertionIndex = -(index + 1);
        // The insertion point reaches maxSize only when the list is full and the key exceeds every
        // list key; keys already in overflow also land here, and put then returns their old value.
        // Example: maxSize 2, list [1,3], key 7 gives point 2.
        if (insertionIndex >= maxSize) {
            // Put directly in overflow.
            return overflowMap().put(key, value);
        }

        // Example: maxSize 2, list [1,3], key 2: entry 3 moves to overflow and the list becomes
        // [1,2], keeping list keys below overflow keys.
        if (entryList.size() == maxSize) {
            // Shift the last list entry over to the overflow map, making room for
            // the new entry.
            Entry lastEntryInArray = entryList.remove(maxSize - 1);
            overflowMap().put(lastEntryInArray.getKey(), lastEntryInArray.getValue());
        }

        // Returning null is correct here: by the tier invariant a key below maxSize's insertion
        // point cannot be in overflow.
        entryList.add(insertionIndex, new Entry(key, value));
        return null;
    }

    @Override
    public void clear() {
        if (immutable) throw new UnsupportedOperationException();
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public boolean containsKey(Object o) {
        // A null key throws NullPointerException once the list holds an entry, because compareTo
        // is called on it.
        K key = (K) o;
        int index = binarySearchInArray(key);
        return index >= 0 || overflow.containsKey(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (entrySetView == null) {
            entrySetView = new EntrySet((byte) 0);
        }
        return entrySetView;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Other map types fall back to AbstractMap's entry-by-entry comparison.
        if (!(o instanceof SmallSortedMap)) {
            return super.equals(o);
        }
        SmallSortedMap<?, ?> client = (SmallSortedMap<?, ?>) o;
        final int size = size();
        if (size != client.size()) {
            return false;
        }

        final int lsize = entryList.size();
        // Example: maps with maxSize 2 and 3 holding the same three entries have lists of length 2
        // and 3.
        if (lsize != client.entryList.size()) {
            // Lists of different length can still belong to equal maps.
            return entrySet().equals(client.entrySet());
        }

        // Both lists are sorted by key, so equal maps with equal list lengths hold equal entries
        // at each position.
        for (int i = 0; i < lsize; ++i) {
            if (!entryList.get(i).equals(client.entryList.get(i))) {
                return false;
            }
        }
        if (lsize != size) {
            // The remaining entries are in the overflow maps.
            return overflow.equals(client.overflow);
        }

        return true;
    }

    /**
     * Gets the value associated with the given key, or {@code null} if there is no value associated
     * with the key.
     */
    @Override
    public V get(Object o) {
        K key = (K) o;
        final int index = binarySearchInArray(key);
        if (index >= 0) {
            return entryList.get(index).getValue();
        }
        return overflow.get(key);
    }

    /**
     * Removes the entry at the given position in the entry list and returns its value. If there is
     * an entry in the overflow, its smallest entry is moved to the entry list.
     */
    public final V removeArrayEntryAt(int index) {
        if (immutable) throw new UnsupportedOperationException();
        // Appending the smallest overflow entry at the list end keeps the list sorted and full.
        // Example: maxSize 2, list [1,3], overflow {5,8}: removing index 0 gives list [3,5] and
        // overflow {8}.
        V removed = entryList.remove(index).getValue();
        if (!overflow.isEmpty()) {
            Iterator<Map.Entry<K, V>> iterator = overflowMap().entrySet().iterator();
            entryList.add(new Entry(iterator.next()));
            iterator.remove();
        }
        return removed;
    }

    public void makeImmutable() {
        if (!immutable) {
            // Only overflow is wrapped; entryList stays a plain list, and changes through this
            // map's methods are refused by the immutable flag instead.
            overflow = (overflow.isEmpty()) ? Collections.<K, V>emptyMap() :
                    Collections.unmodifiableMap(overflow);
            immutable = true;
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A map's hash is the sum of its entries' hashes, so this matches other Map
        // implementations holding the same entries.
        for (int i = 0, size = entryList.size(); i < size; i++) {
            result += entryList.get(i).hashCode();
        }
        return (overflow.size() > 0) ?
                result + overflow.hashCode() :
                result;
    }

    @Override
    public Object put(Object o, Object o1) {
        // Unchecked casts; a key that is not Comparable fails in binary search.
        // UnmodifiableEntriesMap overrides this to narrow the key type.
        return putEntry((K) o, (V) o1);
    }

    @Override
    public V remove(Object o) {
        if (immutable) throw new UnsupportedOperationException();
        K key = (K) o;
        final int index = binarySearchInArray(key);
        // A list hit goes through removeArrayEntryAt so the list is refilled from overflow; a key
        // in neither tier returns null.
        if (index >= 0) {
            return removeArrayEntryAt(index);
        } else if (overflow.isEmpty()) {
            return null;
        } else {
            return overflow.remove(key);
        }
    }

    @Override
    public int size() {
        return entryList.size() + overflow.size();
    }

    /**
     * Inner class, so setValue reads the enclosing map's immutable flag and refuses changes once
     * the map is frozen.
     */
    public final class Entry implements Map.Entry<K, V>, Comparable<Entry> {
        public final K key;

        private V value;

        public Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        public Entry(Map.Entry<K, V> copy) {
            this(copy.getKey(), copy.getValue());
        }

        @Override
        public int compareTo(Entry other) {
            // Orders by key only; values are ignored.
            return key.compareTo(other.key);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Accepts any Map.Entry, comparing key and value with null-aware equals, so entries
            // compare equal to those of other map types.
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
            Object otherKey = other.getKey();
            if (key == null ? otherKey == null : key.equals(otherKey)) {
                Object otherValue = other.getValue();
                if (value == null ? otherValue == null : value.equals(otherValue)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            // XOR of key and value hashes, consistent with equals above and with other Map.Entry
            // implementations.
            return ((key == null) ? 0 : key.hashCode())
                    ^ ((value == null) ? 0 : value.hashCode());
        }

        @Override
        public V setValue(V newValue) {
            if (immutable) throw new UnsupportedOperationException();
            V oldValue = this.value;
            this.value = newValue;
            return oldValue;
        }

        @Override
        public String toString() {
            // Key and value joined by a separator taken from the string table.
            return key + StringTable.get(735) + value;
        }
    }

    public final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        private EntrySet() {}

        public EntrySet(byte b) {
            this();
        }

        @Override
        public boolean add(Map.Entry<K, V> entry) {
            // An entry already present returns false without change; otherwise putEntry stores it,
            // possibly replacing an existing key's value. Example: map {1=a}, adding 1=b replaces
            // a with b and returns true.
            if (!contains(entry)) {
                putEntry(entry.getKey(), entry.getValue());
                return true;
            }
            return false;
        }

        @Override
        public void clear() {
            SmallSortedMap.this.clear();
        }

        @Override
        public boolean contains(Object o) {
            // The unchecked cast means a non-entry argument throws ClassCastException.
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
            V existing = get(entry.getKey());
            V value = (V) entry.getValue();
            return existing == value || (existing != null && existing.equals(value));
        }

        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator((byte) 0);
        }

        @Override
        public boolean remove(Object o) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
            if (contains(entry)) {
                SmallSortedMap.this.remove(entry.getKey());
                return true;
            }
            return false;
        }

        @Override
        public int size() {
            return SmallSortedMap.this.size();
        }
    }

    /**
     * Shared stateless empty Iterable and Iterator; UnmodifiableEntriesMap uses it in place of an
     * empty overflow.
     */
    public static final class EmptyIterable {
        private static final Iterator<Object> emptyIteratorInstance = new Iterator<Object>() {
            @Override
            public final boolean hasNext() {
                return false;
            }

            @Override
            public final Object next() {
                throw new NoSuchElementException();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        };

        private static final Iterable<Object> emptyIterableInstance = new Iterable<Object>() {
            @Override
            public final Iterator<Object> iterator() {
                return emptyIterator();
            }
        };

        /** Returns an empty {@code Iterable}. */
        public static <T> Iterable<T> emptyIterable() {
            // The cast cannot fail at use because the iterable yields no elements.
            return (Iterable<T>) emptyIterableInstance;
        }

        /** Returns an empty {@code Iterator}. */
        public static Iterator emptyIterator() {
            return emptyIteratorInstance;
        }
    }

    public final class EntryIterator implements Iterator<Map.Entry<K, V>> {
        private Iterator<Map.Entry<K, V>> overflowIterator;
        private boolean mayRemove;
        /**
         * Index of the last list entry returned; -1 before the first next call.
         */
        private int pos = -1;

        private EntryIterator() {}

        public EntryIterator(byte b) {
            this();
        }

        @Override
        public final boolean hasNext() {
            return pos + 1 < entryList.size() ||
                    getOverflowIterator().hasNext();
        }

        @Override
        public final Map.Entry<K, V> next() {
            mayRemove = true;
            // Walks the list, then overflow. Example: list [1,3], overflow {5}: pos 0 gives 1, pos
            // 1 gives 3, pos 2 passes the list end and takes 5 from overflow.
            return (++pos < entryList.size()) ?
                    entryList.get(pos) : getOverflowIterator().next();
        }

        @Override
        public final void remove() {
            // One removal is allowed per next call; the flag is cleared before the immutable
            // check.
            if (!mayRemove) {
                throw new IllegalStateException(StringTable.get(1691));
            }
            mayRemove = false;
            if (immutable) throw new UnsupportedOperationException();

            if (pos < entryList.size()) {
                // pos is decremented so the following next reads the entry that shifted into this
                // index.
                removeArrayEntryAt(pos--);
            } else {
                getOverflowIterator().remove();
            }
        }

        /**
         * Created on first use and kept for the rest of the iteration.
         */
        private Iterator<Map.Entry<K, V>> getOverflowIterator() {
            if (overflowIterator == null) {
                overflowIterator = overflow.entrySet().iterator();
            }
            return overflowIterator;
        }
    }
}
