/*
 * Holds one boolean that starts false and changes only through set and clear. Every method locks
 * the instance, so reads and writes from different threads see each other's updates.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public final class BooleanFlag {
    private boolean value = false;

    public synchronized boolean isSet() {
        return this.value;
    }

    @Override
    public synchronized boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (BooleanFlag.class != obj.getClass()) {
            return false;
        }

        // Two flags are equal when their current values match. Only this instance is locked, not
        // the other one.
        final BooleanFlag other = (BooleanFlag) obj;

        return this.value == other.value;
    }

    @Override
    public synchronized int hashCode() {
        final int prime = 7;
        int result = 29;
        // Gives 29 * 7 = 203 when clear and 204 when set.
        result = result * prime + (this.value ? 1 : 0);
        return result;
    }

    public synchronized void clear() {
        this.value = false;
    }

    public synchronized void set() {
        this.value = true;
    }

    @Override
    public synchronized String toString() {
        final StringBuilder builder = new StringBuilder(StringTable.getString(2304));
        builder.append(value);
        builder.append("}");
        return builder.toString();
    }
}
