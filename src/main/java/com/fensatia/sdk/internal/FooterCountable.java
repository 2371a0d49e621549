/*
 * Marker subtype of Countable that adds no members of its own.
 */
package com.fensatia.sdk.internal;

public interface FooterCountable extends Countable {
}
