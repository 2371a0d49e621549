/*
 * Combines a buffered request/response stream over a ChannelManager transport with a typed entry
 * store. configure must run first; the first flush then calls sendRequest, which creates a fresh
 * ResponseInputStream and opens a transport handle with the buffered bytes, and later flushes send
 * on that handle. Response bytes reach readers through write, and close releases the handle and
 * restores a fresh buffer. Store getters wrap the alias in StoreAlias and return null when it is
 * missing or holds another entry type. Keys go through createCertificateRequest, then
 * putCertificate, after which getPrivateKey and getCertificate read the certified entry.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.Vector;

import app.strings.StringTable;

/**
 * Writes are buffered in memory until a flush; a handle of -1 means no transport channel is open
 * yet. The channel also holds a key, certificate and secret store: key pairs with their CSR,
 * certificates accepted after a proof of possession, plain values and records.
 */
public class MessageChannel implements StreamConnection {
	/**
	 * Set only by configure; flush, sendRequest and close dereference it, so using the stream
	 * before configure throws NullPointerException.
	 */
	public ChannelManager clock;
	public String host;
	public int type;
	public boolean flag;
	/**
	 * Holds the number after the last colon of the configured URL and is passed to transport.open.
	 */
	public int sessionId;
	/**
	 * Passed to transport.open when the channel opens; setStateReady sets it to 3 and nothing else
	 * here changes it.
	 */
	public int state = 0;
	/**
	 * Passed with every send on an open handle; once disable clears it, nothing here sets it back.
	 */
	public boolean active = true;
	/**
	 * No transport handle while -1: flush opens one on that value and close acts only when it
	 * differs.
	 */
	public int handle = -1;
	/**
	 * Replaced by a fresh ChannelOutput in close and reset, so a stream obtained earlier keeps
	 * writing to the old buffer.
	 */
	public OutputStream output = new ChannelOutput();
	/**
	 * Null until the first flush; sendRequest replaces it with a new ResponseInputStream on every
	 * opening.
	 */
	public InputStream input;
	public static final StorageBackend DEFAULT_BACKEND = new DefaultStorageBackend();
	public static final byte[] DEFAULT_KEY = new byte[16];
	public static final DataCipher DEFAULT_CIPHER = new AeadDataCipher(DEFAULT_KEY);
	/**
	 * Every entry method goes through this single store, which each constructor builds, while the
	 * transport fields stay unset until configure.
	 */
	public final SecureStore store;

	@Override
	public final DataInputStream openDataInputStream() throws IOException {
		return new DataInputStream(openInputStream());
	}

	@Override
	public final InputStream openInputStream() throws IOException {
		// pending output is flushed first, which opens the channel
		if (handle == -1) {
			output.flush();
		}
		// After the flush this is the stream created by sendRequest, and reading it yields only
		// what write has appended.
		return this.input;
	}

	@Override
	public final OutputStream openOutputStream() throws IOException {
		return output;
	}

	@Override
	public final DataOutputStream openDataOutputStream() throws IOException { return new DataOutputStream(output); }

	@Override
	public final void close() throws IOException {
		// With no open handle close does nothing, so bytes buffered but never flushed stay in the
		// current output.
		if (this.handle != -1) {
			try {
				this.output.close();
			} catch (Exception ignored) {
			} finally {
				this.output = null;
			}
			try {
				this.input.close();
			} catch (Exception ignored) {
			} finally {
				this.input = null;
			}
			// The handle is released only after both streams are closed and nulled; errors from
			// either close are swallowed so the release still happens.
			this.clock.release(handle);
			handle = -1;
			// With handle back at -1, this fresh buffer makes the next flush open a new channel.
			this.output = new ChannelOutput();
			if (this.input != null)
				this.input.close();
		}
	}

	public final class ChannelOutput extends ByteArrayOutputStream {
		@Override
		public final void flush() throws IOException {
			super.flush();
			// the first flush opens the channel, later ones send on the open handle
			if (MessageChannel.this.handle == -1) {
				// Even an empty buffer opens the channel here, with a zero-length request.
				MessageChannel.this.sendRequest(this.toByteArray());
			} else {
				MessageChannel.this.clock.transport.send(MessageChannel.this.active,
                                                               MessageChannel.this.handle,
                                                               this.toByteArray());
			}
			// Clearing after sending keeps the next flush from resending the same bytes; if
			// sending throws, this is skipped and the bytes stay buffered.
			super.reset();
		}
	}

	public MessageChannel() throws IOException, StoreException {
		// Uses the default backend and cipher and a store name taken from the string table.
		this(DEFAULT_BACKEND, DEFAULT_CIPHER, StringTable.get(268));
		if (this.input != null)
			this.input.close();
	}

	public final void setStateReady() {
		state = 3;
	}

	/**
	 * Unlike close, this drops the handle without closing the output or calling clock.release, and
	 * discards anything still buffered.
	 */
	public final void reset() throws IOException {
		this.handle = -1;
		this.output = new ChannelOutput();
		if (this.input != null)
			this.input.close();
	}

	public StreamConnection configure(ChannelManager clock, String url, int type, boolean flag) throws IOException {
		this.clock = clock;
		// the number after the last ':' is parsed separately from the host part
		int portIndex = url.lastIndexOf(':');
		// A URL ending in ":8443" gives 8443; with no colon lastIndexOf returns -1, substring(0)
		// is the whole URL and parseInt throws NumberFormatException.
		this.sessionId = Integer.parseInt(url.substring(portIndex + 1));
		// The host starts three characters past the first occurrence of the table string and ends
		// just before that last colon.
		this.host = url.substring(url.indexOf(StringTable.get(884)) + 3, portIndex);
		this.type = type;
		this.flag = flag;
		return this;
	}

	public final void write(byte[] message) throws IOException {
		// Bytes arriving while no response stream exists are dropped; otherwise the cast assumes
		// the stream came from sendRequest.
		if (this.input != null) {
			((ResponseInputStream) this.input).append(message, message.length);
		}
	}

	public final void disable() {
		this.active = false;
	}

	public final void sendRequest(byte[] message) throws IOException {
		// The new response stream is in place before transport.open runs with this channel, and
		// the previous stream is no longer reachable through input.
		this.input = new ResponseInputStream();
		this.handle = this.clock.transport.open(
				this,
				this.state,
				this.host,
				this.sessionId,
				message);
	}

	/**
	 * Builds only the store from the given config; the stream side still needs configure.
	 */
	public MessageChannel(StoreConfig config) throws StoreException {
		this.store = new SecureStore(config);
	}

	private MessageChannel(StorageBackend backend, DataCipher cipher, String name) throws StoreException {
		StoreConfig config = new StoreConfig();
		// A null backend keeps StoreConfig's own backend, while cipher and name are set even when
		// null.
		if (backend != null) {
			config.backend = backend;
		}
		config.cipher = cipher;
		config.name = name;
		this.store = new SecureStore(config);
	}

	public final void putKeyPair(byte[] key, byte[] subject, byte[] request, RsaKeyPair keyPair) throws IOException, Exception {
		// Overwrites any entry under this alias; both keys must be RsaKey or the casts throw
		// ClassCastException.
		StoreAlias storeKey = new StoreAlias(key);
		this.store.put(storeKey, new KeyPairEntry(subject, request, new RsaKeyRecord((RsaKey) keyPair.privateKey), new RsaKeyRecord((RsaKey) keyPair.publicKey)));
	}

	public final byte[] getBytes(byte[] key) throws StoreException, IOException {
		StoredValue entry = this.store.get(new StoreAlias(key));
		return (entry == null || !(entry instanceof BytesEntry)) ? null : ((BytesEntry) entry).getBytes();
	}

	/**
	 * Reads the private key from either a KeyPairEntry (before certification) or a
	 * CertifiedKeyEntry (after putCertificate); any other entry, a missing alias or a non-RSA key
	 * record gives null.
	 */
	public final RsaKey getPrivateKey(byte[] key) throws StoreException {
		StoredValue entry = this.store.get(new StoreAlias(key));
		if (entry != null && (entry instanceof KeyPairEntry)) {
			entry = ((KeyPairEntry) entry).getPrivateKeyEntry();
			if (!(entry instanceof RsaKeyRecord)) {
				return null;
			}
		} else if (entry == null || !(entry instanceof CertifiedKeyEntry)) {
			return null;
		} else {
			entry = ((CertifiedKeyEntry) entry).getKeyEntry();
			if (!(entry instanceof RsaKeyRecord)) {
				return null;
			}
		}
		return ((RsaKeyRecord) entry).getKey();
	}

	public final byte[] getCertificate(byte[] key) throws StoreException {
		StoredValue entry = this.store.get(new StoreAlias(key));
		return (entry == null || !(entry instanceof CertifiedKeyEntry)) ? null : ((CertifiedKeyEntry) entry).getCertificate();
	}

	public final void remove(byte[] key) throws StoreException, IOException {
		this.store.remove(new StoreAlias(key));
	}

	/**
	 * Accepts the certificate only when the alias holds an uncertified KeyPairEntry and the
	 * certificate's RSA key verifies a signature made with the stored private key; otherwise it
	 * returns false and the store is unchanged, so a second call on a certified alias also returns
	 * false.
	 */
	public final boolean putCertificate(byte[] key, byte[] certificate) throws StoreException, Exception {
		StoreAlias storeKey = new StoreAlias(key);
		StoredValue entry = this.store.get(storeKey);
		if (entry != null && entry instanceof KeyPairEntry) {
			KeyPairEntry keyPairEntry = (KeyPairEntry) entry;
			RsaKeyRecord privateKeyEntry = (RsaKeyRecord) keyPairEntry.getPrivateKeyEntry();
			keyPairEntry.getPublicKeyEntry();
			RsaKey privateKey = privateKeyEntry.getKey();
			// The certificate must decode to exactly three elements, and element 0 is re-read as
			// the to-be-signed fields.
			Vector certificateFields = (Vector) new Asn1InputStream(new ByteArrayInputStream(certificate)).readObject(false);
			boolean matches;
			if (certificateFields.size() == 3) {
				Vector tbsFields = (Vector) new Asn1InputStream(new ByteArrayInputStream((byte[]) certificateFields.elementAt(0)))
						.readObject(false);
				// At least six fields must be present before any of them is indexed.
				if (tbsFields.size() >= 6) {
					// The position of the public key info depends on whether a tagged first field (the version,
					// read back as its whole encoding) is present.
					int offset = new Asn1InputStream(new ByteArrayInputStream((byte[]) tbsFields.elementAt(0))).readObject(false) instanceof byte[]
							? 0 : -1;
					// With a version field the key info is element 6, without it element 5,
					// following the X.509 order of version, serial, signature, issuer, validity,
					// subject, key info.
					Vector keyInfoFields = (Vector) new Asn1InputStream(new ByteArrayInputStream((byte[]) tbsFields.elementAt(offset
							+ 6))).readObject(true);
					TbsCertificate.PublicKeyInfo keyInfo = new TbsCertificate.PublicKeyInfo(keyInfoFields);
					Vector keyFields = (Vector) new Asn1InputStream(new ByteArrayInputStream(keyInfo.publicKey))
							.readObject(true);
					// An RSA public key holds exactly two integers, modulus then public exponent;
					// any other count fails the match.
					if (keyFields.size() == 2) {
						RsaKey publicKey = new RsaKey(false, (BigInteger) keyFields.elementAt(0),
								(BigInteger) keyFields.elementAt(1));
						// Sign a random challenge with the stored private key and verify it with the certificate's key.
						byte[] challenge = RandomSource.nextBytes(32);
						SigningEngine signer = new RsaDigestSigner(new Sha256Digest());
						signer.init(true, privateKey);
						signer.update(challenge, challenge.length);
						byte[] signature = signer.generateSignature();
						signer.init(false, publicKey);
						signer.update(challenge, challenge.length);
						matches = signer.verifySignature(signature);
					} else {
						matches = false;
					}
				} else {
					matches = false;
				}
			} else {
				matches = false;
			}
			if (matches) {
				// The certified entry keeps only the certificate and private key record, so the
				// subject and certificate request of the KeyPairEntry are dropped.
				this.store.put(storeKey, new CertifiedKeyEntry(certificate, privateKeyEntry));
				return true;
			}
		}
		return false;
	}

	public final void putBytes(byte[] key, byte[] value) throws StoreException, IOException {
		StoreAlias storeKey = new StoreAlias(key);
		this.store.put(storeKey, new BytesEntry(value));
	}

	public final byte[] getSecret(byte[] key) throws StoreException {
		StoredValue entry = this.store.get(new StoreAlias(key));
		return (entry == null || !(entry instanceof SecretEntry)) ? null : ((SecretEntry) entry).getSecret();
	}

	/**
	 * The entry is removed whatever its type, but its secret is returned only when it was a
	 * SecretEntry.
	 */
	public final byte[] removeSecret(byte[] key) throws StoreException, IOException {
		StoredValue entry = this.store.remove(new StoreAlias(key));
		return (entry == null || !(entry instanceof SecretEntry)) ? null : ((SecretEntry) entry).getSecret();
	}

	/**
	 * Records use string aliases, unlike the byte-array aliases of the other entries.
	 */
	public final OtpConfig getRecord(String alias) throws StoreException, IOException {
		StoredValue entry = this.store.get(new StoreAlias(alias));
		return (entry == null || !(entry instanceof RecordEntry)) ? null : ((RecordEntry) entry).getRecord();
	}

	public final void putRecord(String alias, OtpConfig record) throws StoreException, IOException {
		this.store.put(new StoreAlias(alias), new RecordEntry(record));
	}

	/**
	 * Generates a new key pair of keySize, encodes a certificate request for subject and stores
	 * both as a KeyPairEntry under key, replacing any earlier entry; putCertificate later pairs
	 * the issued certificate with this key.
	 */
	public final byte[] createCertificateRequest(byte[] key, byte[] subject, int keySize) throws IOException, Exception {
		RsaKeyPair keyPair = CryptoUtil.generateKeyPair(keySize);
		byte[] request = DerEncoder.encode(subject, keyPair, null);
		this.store.put(new StoreAlias(key), new KeyPairEntry(subject, request, new RsaKeyRecord((RsaKey) keyPair.privateKey), new RsaKeyRecord((RsaKey) keyPair.publicKey)));
		return request;
	}
}
