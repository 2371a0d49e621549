package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One named encrypted store. Its entries live in the store's file (StoreFactory2), each value
 * encrypted through the key store (CryptoService) under the store name and the secret the caller
 * gives. The file's version is the store's migration state: while the migrator accepts it, the
 * migrator is called with the state as event, at creation and again with the caller's secret.
 */
public class EncryptedStore implements KeyValueStorage {
    /** Marks a store whose key has been set up; kept next to the version in the file. */
    public static final String INITIALIZED_KEY = "____Initialized____Storage____";

    /** The migration state, kept as the file's version. */
    public final class Meta {
        public int getState() {
            return file.readVersion();
        }

        public void setState(final int state) {
            file.writeVersion(state);
        }
    }

    @NonNull public final CryptoService dataSource;
    @NonNull public final String name;
    @NonNull public final AuthEventListener migrator;
    @NonNull public final SecretKeyGenerator keyDerivation;
    @NonNull public final VersionedFileStorage file;
    public final boolean isFirstKey;
    @NonNull public final Meta meta = new Meta();
    @Nullable public String resolvedName;
    public boolean migrating;

    public EncryptedStore(@NonNull final CryptoService dataSource,
                          @NonNull final String name,
                          @NonNull final AuthEventListener migrator,
                          @NonNull final SecretKeyGenerator keyDerivation,
                          @NonNull final StoreFactory2 storeFactory,
                          final boolean isFirstKey) {
        this.dataSource = dataSource;
        this.name = name;
        this.migrator = migrator;
        this.keyDerivation = keyDerivation;
        this.isFirstKey = isFirstKey;
        this.file = storeFactory.openStore(name);
        migrate(null);
    }

    /**
     * Runs the migrator for each state it accepts; it stops when a step leaves the state as it was.
     */
    public final void migrate(@Nullable final String secret) {
        if (migrating) {
            return;
        }
        migrating = true;
        try {
            int state = meta.getState();
            while (migrator.isAccepted(state)) {
                migrator.onAuthEvent(this, state, secret);
                final int next = meta.getState();
                if (next == state) {
                    break;
                }
                state = next;
            }
        } finally {
            migrating = false;
        }
    }

    public final void setResolvedName(@Nullable final String resolvedName) {
        this.resolvedName = resolvedName;
    }

    /** The store name, which names its EncryptedStorageParams. */
    @NonNull
    public final String getWarnSignatureNotFound() {
        return name;
    }

    public final boolean isSupported() {
        return isInitialized();
    }

    /** Encrypts every entry again under newSecret. */
    public final void store(@Nullable final String oldSecret, @NonNull final String newSecret) {
        setAlias(oldSecret, newSecret);
    }

    @NonNull
    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getVersion() {
        return meta.getState();
    }

    /** Deletes the key and every entry; the version stays. */
    @Override
    public void reset() {
        dataSource.deleteKey(name);
        file.clear();
    }

    @Override
    public boolean isInitialized() {
        return file.containsKey(INITIALIZED_KEY);
    }

    @Override
    public SessionStore getEntry(@NonNull final String alias) {
        migrate(alias);
        return new SessionStore() {
            @Override
            public ByteResult open(final String identifier) {
                try {
                    return ByteResult.ofBytes(read(identifier, alias));
                } catch (RuntimeException e) {
                    return ByteResult.ofEmpty();
                }
            }

            @Override
            public void close() {
            }
        };
    }

    /**
     * Sets the secret (value is the old one, alias the new one). An initialised store has its
     * entries read with the old secret and written again with the new one.
     */
    @Override
    public void setAlias(@Nullable final String value, @NonNull final String alias) {
        final Map<String, byte[]> plain = new HashMap<>();
        if (isInitialized()) {
            final String oldSecret = value == null ? "" : value;
            for (final String key : getAllKeys()) {
                plain.put(key, dataSource.decrypt(file.getBytes(key), name, oldSecret));
            }
            dataSource.deleteKey(name);
        }
        dataSource.storeSecret(name, alias);
        file.put(INITIALIZED_KEY, new byte[]{1});
        for (final Map.Entry<String, byte[]> entry : plain.entrySet()) {
            file.put(entry.getKey(), dataSource.encrypt(entry.getValue(), name, alias));
        }
    }

    @Override
    public void putBytes(@NonNull final String name, @NonNull final String dataName, final byte[] data) {
        migrate(dataName);
        file.put(name, dataSource.encrypt(data, this.name, dataName));
    }

    @Override
    public byte[] getBytes(@NonNull final String name, @NonNull final String dataName) {
        migrate(dataName);
        return read(name, dataName);
    }

    public final byte[] read(final String key, final String secret) {
        if (!isRemovable(key)) {
            return new byte[0];
        }
        return dataSource.decrypt(file.getBytes(key), name, secret);
    }

    @Override
    public void remove(@NonNull final String alias) {
        file.remove(alias);
    }

    @Override
    public Set<String> getAllKeys() {
        final Set<String> keys = new HashSet<>(file.getAll().keySet());
        keys.remove(INITIALIZED_KEY);
        return keys;
    }

    /** Whether the secret opens this store's key. */
    @Override
    public boolean hasKey(@NonNull final String alias) {
        return dataSource.checkSecret(name, alias);
    }

    @Override
    public boolean isRemovable(@NonNull final String alias) {
        return !INITIALIZED_KEY.equals(alias) && file.containsKey(alias);
    }
}
