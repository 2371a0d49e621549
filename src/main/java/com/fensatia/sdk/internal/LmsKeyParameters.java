package com.fensatia.sdk.internal;

/**
 * An LMS or HSS key, public or private, that writes itself as bytes.
 */
public abstract class LmsKeyParameters implements Encodable {
    public final boolean isPrivate;

    protected LmsKeyParameters(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }
}
