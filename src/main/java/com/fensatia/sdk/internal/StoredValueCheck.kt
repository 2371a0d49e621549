/*
 * Reports whether an entry differs from the value the EntryStore holds under the same key and
 * type.
 */
package com.fensatia.sdk.internal

class StoredValueCheck internal constructor(private val store: EntryStore) : EntryCheck {
    override fun check(entry: StoredEntry): Boolean {
        val step = counter + 49
        seed = step % 128
        // If nothing is stored under this key and type, the entry passes and true is returned.
        val stored = store.find(entry.getKey(), entry.getType()) ?: return true
        // Only an exact value match returns false; for example, stored "a" against entry "a" gives
        // false.
        if (stored.getValue() == entry.getValue()) {
            val step2 = counter + 105
            seed = step2 % 128
            return false
        }
        val step2 = seed + 39
        counter = step2 % 128
        return true
    }

    private companion object {
        private var seed = 1
        private var counter = 0
    }
}
