package com.fensatia.sdk.internal;

import app.strings.StringTable;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Writes protocol commands to the underlying stream, encrypting the payload
 * where the command requires it.
 */
public final class ProtocolWriter extends ByteArrayOutputStream {

	public final ESocket eSocket;
	public final TlvWriter writer;
	private final CertProvider certProvider;

	public ProtocolWriter(ESocket eSocket, OutputStream os,
			CertProvider certProvider) {
		super();
		this.eSocket = eSocket;
		writer = new TlvWriter(os);
		this.certProvider = certProvider;
	}

	@Override
	public final void close() throws IOException {

		// The finally block closes the writer and the buffer even if disconnect throws.
		try {
			eSocket.disconnect();

		} finally {

			writer.close();
			super.close();
		}
	}

	/**
	 * Sends the buffered bytes as a symmetric command and clears the buffer.
	 */
	@Override
	public final synchronized void flush() throws IOException {
		sendCommand(0xDB, null, null);
		// Only count is reset, so buf keeps its old bytes. Command 0xDB reads just the first count
		// bytes, so those stale bytes are never sent.
		count = 0;
	}

	/**
	 * Writes a protocol command to the stream.
	 * 
	 * @param cmd
	 * @param plain
	 * @param encrypted
	 * @throws IOException
	 */
	public final synchronized void sendCommand(int cmd, byte[] plain, byte[] encrypted)
			throws IOException {

		// Every command starts with the byte 1 and the command code. An unlisted code sends only
		// this header.
		writer.writeByte(1);
		writer.writeCommand(cmd);

		switch (cmd) {

		case 0xCD:

			// The certificate goes in the clear. The encrypted block that follows carries the
			// type, the time, the client random and the nonce.
			writer.writeType(2);

			// read keys from eSocket instance variable
			if (eSocket == null)
				throw new IOException(
						"Internal instance varaible eSocket is null.");

			if (eSocket.companyCertificate == null)
				throw new IOException("Company's user cert is null.");

			writer.writeData(eSocket.companyCertificate.getEncoded());

			final ByteArrayOutputStream baos = new ByteArrayOutputStream();
			final TlvWriter tlvWriter = new TlvWriter(baos);

			// write the message type
			tlvWriter.writeType(0x03);

			// write current unix timestamp
			tlvWriter.writeTime((int) ((new Date().getTime()) / 1000));

			// write random client bytes
			eSocket.clientRandom = RandomSource.nextBytes(32);
			// clientRandom and the nonce are stored on eSocket before encryption, so they are
			// replaced even if encryption then fails.
			tlvWriter.writeData(eSocket.clientRandom);

			// write random nonce bytes
			eSocket.keys.nonce = RandomSource.nextBytes(16);
			tlvWriter.writeData(eSocket.keys.nonce);
			tlvWriter.flush();

			// encrypt the message
			try {
				byte[] encryptedMessage = eSocket.companyCertificate.encrypt(
						true, baos.toByteArray());
				writer.writeData(encryptedMessage);

			} catch (Exception e) {
				throw new IOException(
						"Asymmetric encryption with company's certificated failed. "
								+ e.getMessage());
			}

			// reset baos and close tlvWriter
			baos.reset();
			tlvWriter.close();
			break;

		case 0xD9:

			writer.writeType(3);
			writer.writeId(eSocket.protocolVersion);
			writer.writeData(eSocket.keyId);

			byte[] userCert = certProvider.getCertificate();
			// A missing or empty certificate aborts with an unchecked exception, not an
			// IOException.
			if (userCert == null || userCert.length == 0)
				throw new RuntimeException();
			writer.writeData(userCert);
			break;

		case 0xDA:
		case 0xDB:
		case 0xDC:
		case 0xDD:
		case 0xDE:
		case 0xDF:
		case 0xE0:

			byte[] input;
			int inputLength;

			switch (cmd) {

			case 0xDA:

				if (eSocket == null)
					throw new IOException(
							"Internal instance varaible eSocket is null.");

				// initial client symmetric packet
				input = eSocket.keys.initialPacket;

				if (input == null)
					throw new IOException(
							"Initial client symmetric packet is null.");

				// drop the pending packet
				eSocket.pendingPacket = null;
				inputLength = input.length;
				break;
			case 0xDB:

				// buffered bytes

				input = buf;
				// buf can be longer than count; inputLength limits encryption to the bytes
				// actually written.
				inputLength = count;
				break;
			case 0xDC:
			case 0xDD:
			case 0xDE:
			case 0xDF:
			case 0xE0:

				// preloaded symmetric commands

				if (plain == null)
					throw new IOException("Buffer to forward is null.");

				input = plain;
				inputLength = plain.length;
				break;
			default:
				throw new IOException("Unhandled command.");
			}

			// Command specific encryption IV: 12 bytes from protocol version
			// 263 on, 16 bytes before
			byte[] iv = RandomSource
					.nextBytes(eSocket.protocolVersion >= 263 ? 12
							: 16);

			// read symmetric keys from eSocket instance variable.
			KeyBytes key = eSocket.keys.symmetricKey;

			if (key == null)
				throw new IOException("Symmetric key is null.");

			final byte[] cipherText = CryptoChannelFactory.create(
					eSocket.protocolVersion, CipherMode.ENCRYPT, key, iv)
					.transform(input, inputLength);

			switch (cmd) {
			case 0xDA:
			case 0xDB:
			case 0xDC:
			case 0xDD:
			case 0xDE:
			case 0xE0:

				writer.writeType(2);

				// Write IV
				writer.writeData(iv);

				// Write ciphertext
				writer.writeData(cipherText);

				break;
			// 0xDF differs only in type 3 and one extra field: the caller's encrypted argument,
			// written after the ciphertext and not passed through the cipher.
			case 0xDF:

				writer.writeType(3);

				// Write IV
				writer.writeData(iv);

				// Write ciphertext
				writer.writeData(cipherText);

				// Write trailing data
				writer.writeData(encrypted);

				break;
			default:
				throw new IOException("Unhandled command.");
			}
			break;
		default:
			break;
		}

		writer.flush();
	}

	/**
	 * Sends an authentication request. The payload holds, in order, the
	 * request id, the request flags, the method id, the data length and the
	 * data.
	 * 
	 * @param authRequest
	 * @param requestFlags
	 * @param methodId
	 * @param dataLen
	 * @param data
	 * @return the registered request id
	 * @throws IOException
	 */
	public final synchronized int sendAuthRequest(AuthRequest authRequest,
			int requestFlags, java.lang.String methodId, int dataLen, byte[] data)
			throws IOException {

		// The request is registered before anything is sent, so it stays registered if the send
		// then throws.
		int requestId = eSocket.registerRequest(authRequest);

		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		final TlvWriter tlvWriter = new TlvWriter(baos);

		tlvWriter.writeType(5);
		tlvWriter.writeId(requestId);
		tlvWriter.writeFlags(requestFlags);
		tlvWriter.writeText(methodId);
		tlvWriter.writeId(dataLen);

		tlvWriter.writeData(data);
		tlvWriter.flush();

		sendCommand(0xDC, baos.toByteArray(), null/* encrypted */);

		return requestId;
	}

	/**
	 * Sends an authentication result.
	 * <p>
	 * If approved, the request id and the data are sent in the payload.
	 * Otherwise only the request id is sent in the payload and the data is
	 * appended after the ciphertext.
	 * 
	 * @param approved
	 * @param requestId
	 * @param data
	 * @throws IOException
	 */
	public final synchronized void sendResult(final boolean approved,
			final int requestId, final byte[] data) throws IOException {

		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		final TlvWriter tlvWriter = new TlvWriter(baos);

		// A denial has no type field and sends the request id as a short.
		if (approved) {
			tlvWriter.writeType(2);
		}

		if (approved) {
			tlvWriter.writeId(requestId);
			tlvWriter.writeData(data);
		} else {
			tlvWriter.writeShort(requestId);
		}

		tlvWriter.flush();

		if (approved) {
			sendCommand(0xDD, baos.toByteArray(), null/* encrypted */);
		} else {
			// For a denial, data travels as the trailing field after the ciphertext, outside the
			// encrypted payload.
			sendCommand(0xDF, baos.toByteArray(), data/* encrypted */);
		}
	}

	
	/**
	 * Sends a notice to the server.
	 * 
	 * @param requestId
	 * @param description
	 * @throws IOException
	 */
	public final synchronized void sendNotice(final int requestId,
			final java.lang.String description) throws IOException {

		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		final TlvWriter tlvWriter = new TlvWriter(baos);

		tlvWriter.writeType(3);
		tlvWriter.writeId(requestId);
		tlvWriter.writeFlags(0);
		tlvWriter.writeText(description);
		tlvWriter.flush();

		sendCommand(0xDE, baos.toByteArray(), null/* encrypted */);

	}

	
	/**
	 * Sends a deferrable authentication request together with a table of
	 * persisted key/value pairs.
	 * 
	 * @param deferredAuthRequest
	 * @param description
	 * @param requestFlags
	 * @param persistence
	 * @param data
	 * 
	 * @return the registered request id
	 * 
	 * @throws IOException
	 */
	public final synchronized int sendDeferrableAuth(
			DeferrableAuth deferredAuthRequest, java.lang.String description,
			int requestFlags, Hashtable persistence, byte[] data)
			throws IOException {

		int requestId = eSocket.registerRequest(deferredAuthRequest);

		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		final TlvWriter tlvWriter = new TlvWriter(baos);

		tlvWriter.writeType(5);

		// write request id
		tlvWriter.writeId(requestId);

		// write request description
		tlvWriter.writeText(description);

		// write request flags
		tlvWriter.writeFlags(requestFlags);

		// table header bytes
		tlvWriter.writeByte(13);
		tlvWriter.writeByte(11);

		// write number of keys and values in the table
		tlvWriter.writeShort(persistence.size() * 2);

		// read inputs
		Enumeration keys = persistence.keys();
		java.lang.String key;
		java.lang.String value;
		
		while (keys.hasMoreElements()) {
			// Keys and values must be Strings, or the casts throw ClassCastException.
			key = (java.lang.String) keys.nextElement();
			tlvWriter.writeUTF(key);
			
			value = (java.lang.String) persistence.get(key);
			// A null or empty value is replaced by a fixed string, so every key is always followed
			// by a value.
			if ( value != null && value.length() > 0)
				tlvWriter.writeUTF(value);
			else
				tlvWriter.writeUTF(StringTable.get(2265));
		}

		// write reserved data block
		tlvWriter.writeData(data);

		tlvWriter.flush();

		sendCommand(0xE0, baos.toByteArray(), null/* encrypted */);

		return requestId;
	}

}
