package com.fensatia.sdk.internal;

/**
 * PIN constraints with bounds fixed when the object is constructed (both inclusive).
 */
final class PinLengthRange implements com.fensatia.sdk.PinConstraints {

    private final int minLength;
    private final int maxLength;

    public PinLengthRange(int minLength, int maxLength) {
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    @Override
    public final int getMinLength() {
        return minLength;
    }

    @Override
    public final int getMaxLength() {
        return maxLength;
    }
}
