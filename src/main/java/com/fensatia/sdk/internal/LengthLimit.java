package com.fensatia.sdk.internal;

/** The most bytes a length check allows (UnboundedLimit allows any). */
public interface LengthLimit {
    long getLimit();
}
