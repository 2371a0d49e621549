/*
 * PinProperties implementation whose getLength reports the length fixed at construction.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.PinProperties;

final class FixedLength implements PinProperties {

    private final int length;

    public FixedLength(int length) {
        this.length = length;
    }

    @Override
    public final int getLength() {
        return length;
    }
}
