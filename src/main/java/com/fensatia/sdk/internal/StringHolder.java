/*
 * Wraps one public, mutable string that callers read and overwrite directly.
 */
package com.fensatia.sdk.internal;

public final class StringHolder {
	public String value;
}
