package com.fensatia.sdk.internal;

import app.strings.StringTable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Vector;

public final class MessageChannel {
    public static final StorageBackend DEFAULT_BACKEND = new DefaultStorageBackend();
    public static final byte[] DEFAULT_KEY = new byte[16];
    public static final EntryCipher DEFAULT_CIPHER = new KeyedEntryCipher(DEFAULT_KEY);
    public final SecureStore store;

    public MessageChannel() throws StoreException {
        this(DEFAULT_BACKEND, DEFAULT_CIPHER, StringTable.get(268));
    }

    public MessageChannel(StoreConfig config) throws StoreException {
        this.store = new SecureStore(config);
    }

    private MessageChannel(StorageBackend backend, EntryCipher cipher, String name) throws StoreException {
        StoreConfig config = new StoreConfig();
        if (backend != null) {
            config.backend = backend;
        }
        config.cipher = cipher;
        config.name = name;
        this.store = new SecureStore(config);
    }

    public final void putKeyPair(byte[] key, byte[] subject, byte[] request, RsaKeyPair keyPair) throws IOException, Exception {
        StoreKey storeKey = new StoreKey(key);
        this.store.put(storeKey, new KeyPairEntry(subject, request, new RsaKeyEntry((RsaKey) keyPair.privateKey), new RsaKeyEntry((RsaKey) keyPair.publicKey)));
    }

    public final byte[] getBytes(byte[] key) throws StoreException, IOException {
        StoreEntry entry = this.store.get(new StoreKey(key));
        return (entry == null || !(entry instanceof BytesEntry)) ? null : ((BytesEntry) entry).getBytes();
    }

    public final RsaKey getPrivateKey(byte[] key) throws StoreException {
        StoreEntry entry = this.store.get(new StoreKey(key));
        if (entry != null && (entry instanceof KeyPairEntry)) {
            entry = ((KeyPairEntry) entry).getPrivateKeyEntry();
            if (!(entry instanceof RsaKeyEntry)) {
                return null;
            }
        } else if (entry == null || !(entry instanceof CertifiedKeyEntry)) {
            return null;
        } else {
            entry = ((CertifiedKeyEntry) entry).getKeyEntry();
            if (!(entry instanceof RsaKeyEntry)) {
                return null;
            }
        }
        return ((RsaKeyEntry) entry).getKey();
    }

    public final boolean putCertificate(byte[] key, byte[] certificate) throws StoreException, Exception {
        StoreKey storeKey = new StoreKey(key);
        StoreEntry entry = this.store.get(storeKey);
        if (entry != null && entry instanceof KeyPairEntry) {
            KeyPairEntry keyPairEntry = (KeyPairEntry) entry;
            RsaKeyEntry privateKeyEntry = (RsaKeyEntry) keyPairEntry.getPrivateKeyEntry();
            keyPairEntry.getPublicKeyEntry();
            RsaKey privateKey = privateKeyEntry.getKey();
            Vector certificateFields = (Vector) new DerReader(new ByteArrayInputStream(certificate)).readObject(false);
            boolean matches;
            if (certificateFields.size() == 3) {
                Vector tbsFields = (Vector) new DerReader(new ByteArrayInputStream((byte[]) certificateFields.elementAt(0)))
                        .readObject(false);
                if (tbsFields.size() >= 6) {
                    // The position of the public key info depends on whether a tagged first field is present.
                    int offset = new DerReader(new ByteArrayInputStream((byte[]) tbsFields.elementAt(0))).readObject(false) instanceof DerTaggedObject
                            ? 0 : -1;
                    Vector keyInfoFields = (Vector) new DerReader(new ByteArrayInputStream((byte[]) tbsFields.elementAt(offset
                            + 6))).readObject(true);
                    PublicKeyInfo keyInfo = new PublicKeyInfo(keyInfoFields);
                    Vector keyFields = (Vector) new DerReader(new ByteArrayInputStream(keyInfo.keyData))
                            .readObject(true);
                    if (keyFields.size() == 2) {
                        RsaKey publicKey = new RsaKey(false, (BigInteger) keyFields.elementAt(0),
                                (BigInteger) keyFields.elementAt(1));
                        // Sign a random challenge with the stored private key and verify it with the certificate's key.
                        byte[] challenge = CryptoUtil.randomBytes(32);
                        MessageSigner signer = new DigestSigner(new HashDigest());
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
                this.store.put(storeKey, new CertifiedKeyEntry(certificate, privateKeyEntry));
                return true;
            }
        }
        return false;
    }

    public final void putBytes(byte[] key, byte[] value) throws StoreException, IOException {
        StoreKey storeKey = new StoreKey(key);
        this.store.put(storeKey, new BytesEntry(value));
    }

    public final byte[] getSecret(byte[] key) throws StoreException {
        StoreEntry entry = this.store.get(new StoreKey(key));
        return (entry == null || !(entry instanceof SecretEntry)) ? null : ((SecretEntry) entry).getSecret();
    }

    public final byte[] removeSecret(byte[] key) throws StoreException, IOException {
        StoreEntry entry = this.store.remove(new StoreKey(key));
        return (entry == null || !(entry instanceof SecretEntry)) ? null : ((SecretEntry) entry).getSecret();
    }

    public final StoredRecord getRecord(String alias) throws StoreException, IOException {
        StoreEntry entry = this.store.get(new StoreKey(alias));
        return (entry == null || !(entry instanceof RecordEntry)) ? null : ((RecordEntry) entry).getRecord();
    }

    public final void putRecord(String alias, StoredRecord record) throws StoreException, IOException {
        this.store.put(new StoreKey(alias), new RecordEntry(record));
    }

    public final byte[] createCertificateRequest(byte[] key, byte[] subject, int keySize) throws IOException, Exception {
        RsaKeyPair keyPair = CryptoUtil.generateKeyPair(keySize);
        byte[] request = CertificateRequests.create(subject, keyPair, null);
        this.store.put(new StoreKey(key), new KeyPairEntry(subject, request, new RsaKeyEntry((RsaKey) keyPair.privateKey), new RsaKeyEntry((RsaKey) keyPair.publicKey)));
        return request;
    }
}
