/*
 * Contract for objects that expose a string title.
 */
package com.fensatia.sdk.internal;

public interface Titled {
    String title();
}
