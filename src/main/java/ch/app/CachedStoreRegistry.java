/*
 * Hands out one EncryptedStore per name and keeps it for reuse. Both lookup methods go through
 * getOrCreate, which returns the cached store or builds a new one from the injected crypto, key,
 * digest and params collaborators. Every store is passed through applyEncryptionParams before it
 * is returned, whether it was cached or new.
 */
package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.security.EncryptedStorageParams;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CachedStoreRegistry implements ResultLookup {
    @NonNull
    public final HashMap<String, EncryptedStore> storesByName = new HashMap<>();
    @NonNull
    public final CryptoService dataSource;
    @NonNull
    public final AuthEventListener keyStore;
    @NonNull
    public final SecretKeyGenerator digestProvider;
    @NonNull
    public final NameResolver encryptionHelper;
    @NonNull
    public final StoreFactory2 paramsFactory;

    @Inject
    public CachedStoreRegistry(
            @NonNull final CryptoService dataSource,
            @NonNull final AuthEventListener keyStore,
            @NonNull final SecretKeyGenerator digestProvider,
            @NonNull final NameResolver encryptionHelper,
            @NonNull final StoreFactory2 paramsFactory
    ) {
        this.dataSource = dataSource;
        this.keyStore = keyStore;
        this.digestProvider = digestProvider;
        this.encryptionHelper = encryptionHelper;
        this.paramsFactory = paramsFactory;
    }

    @Override
    public KeyValueStorage lookupFirst(@NonNull final String name) {
        return getOrCreate(name, true);
    }

    @Override
    public KeyValueStorage lookupSecond(@NonNull final String name) {
        return getOrCreate(name, false);
    }

    /**
     * The isFirstKey flag only matters when the store is first built: after lookupFirst("a")
     * creates store a with true, a later lookupSecond("a") returns that same store, still built
     * with true.
     */
    public final KeyValueStorage getOrCreate(final String name, final boolean isFirstKey) {
        final EncryptedStore store = storesByName.get(name);
        if (store != null) {
            applyEncryptionParams(store);

            return store;
        }

        final EncryptedStore newStore = new EncryptedStore(
                dataSource, name, keyStore, digestProvider, paramsFactory, isFirstKey);
        applyEncryptionParams(newStore);

        storesByName.put(name, newStore);

        return newStore;
    }

    public final void applyEncryptionParams(final EncryptedStore store) {
        // Only names that fromValue recognises get a resolved name; for any other name params is
        // null and the store is left as it is.
        final EncryptedStorageParams params = EncryptedStorageParams.fromValue(store.getName());
        if (params != null) {
            store.setResolvedName(encryptionHelper.resolveName(store));
        }
    }
}
