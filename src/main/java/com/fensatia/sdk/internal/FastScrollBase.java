/*
 * Empty abstract base class with no fields or methods.
 */
package com.fensatia.sdk.internal;

public abstract class FastScrollBase {
}
