package com.fensatia.sdk.internal;

/** The value of one ResponseData item. */
public interface ItemValue {
}
