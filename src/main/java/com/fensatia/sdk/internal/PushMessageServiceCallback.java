/*
 * Wraps a byte array through BytesValueAlt and adds no behaviour.
 */
package com.fensatia.sdk.internal;

public final class PushMessageServiceCallback extends BytesValueAlt {

	public PushMessageServiceCallback(final byte[] bytes) {
		super(bytes);
	}
}
