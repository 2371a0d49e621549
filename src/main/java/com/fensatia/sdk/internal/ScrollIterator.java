/*
 * Marker subtype of Iterator that adds no methods.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;

public interface ScrollIterator extends Iterator {
}
