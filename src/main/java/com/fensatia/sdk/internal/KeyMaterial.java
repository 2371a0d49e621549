package com.fensatia.sdk.internal;

import android.util.Log;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.CountDownLatch;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import app.strings.StringTable;

/**
 * Provides the asymmetric and aes keys kept in the secure data key store.
 */
public final class KeyMaterial {
    /**
     * The AES key and the key pair are kept under separate aliases in the same store, so each can
     * be loaded or replaced on its own.
     */
    private static final StoreAlias aesKeyAlias = new StoreAlias(StringTable.getString(507).getBytes());
    private static final StoreAlias keyPairAlias = new StoreAlias("asymmetricKey".getBytes());
    /**
     * Counted down exactly once per start call: when a stored pair is found, or when background
     * generation ends, whether it succeeded or not. awaitKeyPair blocks on it.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    private final SecureStore keyStore;
    private SecretKey secretKey;
    public KeyPair keyPair;
    private static int sequence, counter = 1;

    static {
        final int next = sequence + 117;
        counter = next % 128;
        final int parity = next % 2;
    }

    /**
     * Failing to open the key store is unrecoverable, so the checked exception is rethrown
     * unchecked.
     */
    public KeyMaterial(
            StorageBackend keyStoreSource,
            DataCipher cipher) {
        final StoreConfig config = new StoreConfig();

        // A null source leaves the config's own default source in place.
        if (keyStoreSource != null) {
            config.backend = keyStoreSource;
        }

        config.name = "secureDataKeyStore";

        config.cipher = cipher;

        try {
            // create/load a secure keystore using the provided
            // settings
            this.keyStore = new SecureStore(config);
        } catch (final StoreException exception) {
            TransaktLog.log(Log.ERROR, "Cannot initialize keystore");
            throw new RuntimeException(exception);
        }
    }

    /**
     * @return the rsa key pair stored in the key store, or null if none is
     * stored.
     */
    private KeyPair loadStoredKeyPair() {
        // Returns null when nothing is stored, when the entry is not a KeyPairEntry, or when its
        // private part is missing or not a BytesEntry.
        final StoredValue entry;

        try {
            entry = keyStore.get(keyPairAlias);
        } catch (final StoreException exception) {
            TransaktLog.log(Log.ERROR, "Cannot load aes key");
            throw new RuntimeException(exception);
        }

        // no key pair stored in persistent storage yet
        if (entry == null) {
            return null;
        }

        final int next = counter + 69;
        sequence = next % 128;

        if (next % 2 != 0) {
            final boolean isKeyPairEntry = entry instanceof KeyPairEntry;
            int trap = 94 / 0;

            if (!isKeyPairEntry) {
                return null;
            }
        } else if (!(entry instanceof KeyPairEntry)) {
            return null;
        }

        final KeyPairEntry keyPairEntry = (KeyPairEntry) entry;
        final StoredValue privateEntry = keyPairEntry.getPrivateKeyEntry();

        if (privateEntry != null) {
            final int step = sequence + 37;
            counter = step % 128;
            final int stepParity = step % 2;

            if (privateEntry instanceof BytesEntry) {
                // The private bytes are PKCS#8 and the public bytes X.509, the formats
                // storeKeyPair writes.
                final KeyPair decoded = decodeKeyPair(((BytesEntry) privateEntry).getBytes(),
                        ((BytesEntry) keyPairEntry.getPublicKeyEntry()).getBytes());

                final int last = sequence + 69;
                counter = last % 128;

                if (last % 2 != 0) {
                    return decoded;
                }

                throw null;
            }
        }

        final int step = sequence + 109;
        counter = step % 128;
        final int stepParity = step % 2;

        return null;
    }

    /**
     * Saves the key to persistent storage
     *
     * @param secretKey the aes key to store.
     * @throws IOException        storage failure.
     * @throws StoreException    secured key store error.
     */
    private void storeSecretKey(
            final SecretKey secretKey) throws IOException, StoreException {
        // Only the raw encoded key bytes are stored. loadSecretKey rebuilds the key from them as
        // an AES SecretKeySpec.
        this.keyStore.put(aesKeyAlias,
                new BytesEntry(secretKey.getEncoded()));

        final int next = counter + 21;
        sequence = next % 128;

        if (next % 2 == 0) {
            return;
        }

        int trap = 74 / 0;
    }

    /**
     * Returns null when no AES key is stored or the entry has another type. A store error is
     * rethrown unchecked.
     */
    private SecretKey loadSecretKey() {
        // attempt to load a saved symmetric key from persistent storage
        final StoredValue entry;

        try {
            entry = this.keyStore.get(aesKeyAlias);
        } catch (final StoreException exception) {
            TransaktLog.log(Log.ERROR,
                    "Secure data key generation interrupted");
            throw new RuntimeException(exception);
        }

        final int next = sequence + 95;
        counter = next % 128;

        if (next % 2 == 0) {
            throw null;
        }

        // key was not found
        if (entry == null || !(entry instanceof BytesEntry)) {
            return null;
        }

        // The key length comes from the stored bytes, for example 16 bytes for AES-128.
        final SecretKeySpec spec = new SecretKeySpec(((BytesEntry) entry).getBytes(), "AES");

        final int last = counter + 63;
        sequence = last % 128;
        final int lastParity = last % 2;

        return spec;
    }

    /**
     * Fetches the secret key and stores it in an instance member.
     *
     * @param secretKeySource algorithm for collecting a secret key.
     * @param rsaKeys         generator of the rsa key pair.
     */
    public final void start(
            final AesCipher secretKeySource,
            final RsaKeyHelper rsaKeys) {
        final int first = sequence + 75;
        counter = first % 128;
        final int firstParity = first % 2;

        // The key is persisted right after it is created, so the next start loads the same key
        // instead of making a new one. A failure to create or store it is fatal.
        if ((secretKey = this.loadSecretKey()) == null) {
            final int next = sequence + 41;
            counter = next % 128;
            final int nextParity = next % 2;

            try {
                secretKey = secretKeySource.generateKey();
                storeSecretKey(secretKey);
            } catch (final NoSuchAlgorithmException
                    | StoreException
                    | IOException exception) {
                TransaktLog.log(Log.ERROR, "Cannot generate aes key");
                throw new RuntimeException(exception);
            }
        }

        // use the stored key pair, or generate one in the background
        if ((keyPair = this.loadStoredKeyPair()) == null) {
            // The key pair is generated on a separate thread, so start returns without waiting.
            // Callers that need the pair go through awaitKeyPair.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        keyPair = rsaKeys.generateKeyPair();
                        // persistent store the key pair
                        storeKeyPair(keyPair);

                        // Waiters are released only after keyPair has been assigned and stored.
                        // The latch makes that assignment visible to the thread returning from
                        // await.
                        latch.countDown();
                    } catch (InvalidAlgorithmParameterException
                            | NoSuchAlgorithmException
                            | StoreException
                            | IOException exception) {
                        // release waiting threads before failing
                        latch.countDown();

                        // After a failure, awaitKeyPair returns whatever keyPair holds: null if
                        // generation failed, or the unsaved pair if only storing failed.
                        TransaktLog.log(Log.ERROR,
                                StringTable.getString(489));
                        throw new RuntimeException(
                                exception);
                    }
                }
            }, "TransaktGenerationThread").start();

            return;
        }

        // A stored pair was found, so waiters can proceed at once.
        latch.countDown();
    }

    /**
     * The keyed form of start the SDK core calls: args holds this store, the AES source and the
     * RSA generator; the three keys are not read.
     */
    public static Object startKeys(Object[] args, int first, int second, int hash) {
        ((KeyMaterial) args[0]).start((AesCipher) args[1], (RsaKeyHelper) args[2]);
        return null;
    }

    /**
     * Stores the given key in persistent storage.
     *
     * @param keys the rsa key pair to store.
     * @throws IOException        storage failure.
     * @throws StoreException    secured key store failure.
     */
    public final void storeKeyPair(KeyPair keys)
            throws IOException, StoreException {
        // For RSA keys, getEncoded yields X.509 for the public key and PKCS#8 for the private key,
        // the formats decodeKeyPair reads back.
        final KeyPairEntry entry = new KeyPairEntry(null, null, new BytesEntry(keys
                .getPrivate().getEncoded()), new BytesEntry(keys.getPublic().getEncoded()));

        keyStore.put(keyPairAlias, entry);

        final int next = counter + 13;
        sequence = next % 128;
        final int parity = next % 2;
    }

    /**
     * @return the aes key loaded or generated by {@link #start}.
     */
    public final SecretKey getSecretKey() {
        // Null until start has run.
        final int next = counter + 17;
        final int step = sequence = next % 128;
        final int parity = next % 2;

        final SecretKey result = secretKey;

        final int last = step + 125;
        counter = last % 128;
        final int lastParity = last % 2;

        return result;
    }

    /**
     * @return awaits and returns an rsa key pair.
     */
    public final KeyPair awaitKeyPair() {
        final int next = sequence + 103;
        counter = next % 128;

        try {
            // Blocks until start releases the latch. If start is never called, this waits forever.
            // An interrupt becomes a RuntimeException.
            latch.await();
        } catch (final InterruptedException exception) {
            TransaktLog.log(Log.ERROR,
                    "Secure data key generation interrupted");
            throw new RuntimeException(exception);
        }

        if (next % 2 == 0) {
            throw null;
        }

        final KeyPair result = keyPair;

        final int last = sequence + 85;
        counter = last % 128;
        final int lastParity = last % 2;

        return result;
    }

    /**
     * Converts given key bytes to a keypair
     *
     * @param privateKey PKCS#8 encoded private key of the rsa key pair.
     * @param publicKey  X.509 encoded public key of the rsa key pair.
     * @return {@link KeyPair}
     */
    private static KeyPair decodeKeyPair(byte[] privateKey,
                                         byte[] publicKey) {
        final KeyPair keyPair;
        final KeyFactory factory;
        final PublicKey savedPublicKey;
        final PrivateKey savedPrivateKey;

        try {
            // Malformed stored bytes raise InvalidKeySpecException, which is rethrown unchecked.
            factory = KeyFactory.getInstance("RSA");

            savedPrivateKey = factory
                    .generatePrivate(new PKCS8EncodedKeySpec(
                            privateKey));

            savedPublicKey = factory
                    .generatePublic(new X509EncodedKeySpec(
                            publicKey));

            keyPair = new KeyPair(savedPublicKey, savedPrivateKey);
        } catch (NoSuchAlgorithmException
                | InvalidKeySpecException exception) {
            TransaktLog.log(Log.ERROR, "Could load saved key");
            throw new RuntimeException(exception);
        }

        final int next = sequence + 93;
        counter = next % 128;

        if (next % 2 != 0) {
            return keyPair;
        }

        throw null;
    }
}
