/*
 * Adds no behaviour of its own: each constructor hands its string or byte array to the matching
 * Logger constructor.
 */
package com.fensatia.sdk.internal;

public final class FallbackSuccess extends Logger {

	public FallbackSuccess(final java.lang.String value) {
		// delegates to the private two-argument constructor
		this(value, (byte) 0);
	}

	private FallbackSuccess(final java.lang.String value, final byte empty) {
		super(value);
	}

	public FallbackSuccess(final byte[] data) {
		super(data);
	}

}
