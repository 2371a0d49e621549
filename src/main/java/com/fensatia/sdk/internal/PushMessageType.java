/*
 * Block transform contract: init sets the direction and parameters, then process handles blocks of
 * getBlockSize bytes.
 */
package com.fensatia.sdk.internal;

public interface PushMessageType {

	int getBlockSize();

	void init(boolean forWrap, CipherParameters configCallback) throws IllegalArgumentException;

	public int process(byte[] block, int off, byte[] buf, int bufOff) throws CryptoException, IllegalStateException;

	void reset();
}
