/*
 * A final class with no members, so it holds no state and cannot be subclassed.
 */
package com.fensatia.sdk.internal;

public final class AppMultifactor {
}
