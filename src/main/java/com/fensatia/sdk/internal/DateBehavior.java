package com.fensatia.sdk.internal;

/**
 * How a DateSource gives its date.
 */
public interface DateBehavior {
}
