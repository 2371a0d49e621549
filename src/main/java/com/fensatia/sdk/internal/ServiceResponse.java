package com.fensatia.sdk.internal;

/** What a ServiceClient receives. */
public interface ServiceResponse {
}
