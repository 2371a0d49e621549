/*
 * Marker interface that adds no methods beyond those Category declares.
 */
package com.fensatia.sdk.internal;

public interface CancelledListener  extends Category {
}
