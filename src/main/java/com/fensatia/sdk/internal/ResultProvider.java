package com.fensatia.sdk.internal;

/**
 * Single-method interface that yields an Asn1Object from getNavigationResult.
 */
public interface ResultProvider {
   Asn1Object getNavigationResult();
}
