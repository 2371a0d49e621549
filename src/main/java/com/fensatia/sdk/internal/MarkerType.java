/*
 * Adds no members beyond BytesHelper.Marker; it only names a subtype.
 */
package com.fensatia.sdk.internal;

public interface MarkerType extends BytesHelper.Marker {
  }
