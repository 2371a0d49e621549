package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * A {@link Channel} that writes an empty message as soon as it is opened.
 */
public final class RegisterListener extends AbstractChannel implements Channel {

	public RegisterListener() throws IOException {

	}

	public void flush() throws IllegalArgumentException, IOException {
	}

	/**
	 * The empty write happens only after super.open returns.
	 */
	public Session open(final ESocketChannel client, final java.lang.String server, final int port, final boolean trust) throws IOException {
		final Session session = super.open(client, server, port, trust);
		// If open throws, nothing is written.
		write(new byte[]{});
		return session;
	}
}
