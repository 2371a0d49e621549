/*
 * Abstract base with no members; subclasses supply all state and behaviour.
 */
package com.fensatia.sdk.internal;

public abstract class setScrollY {
}
