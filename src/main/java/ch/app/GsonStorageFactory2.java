/*
 * Dagger factory that builds a NamedFileStoreFactory from a FileStorage, a GsonBuilder and a
 * Base64Codec. No scope is declared, so every get resolves all three providers again and
 * constructs a new NamedFileStoreFactory.
 */
package ch.app;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GsonStorageFactory2 implements Factory<NamedFileStoreFactory> {
    public final Provider<FileStorage> storageProvider;

    /**
     * Resolved on each get, so whether every store factory gets its own GsonBuilder depends on
     * this provider's binding.
     */
    public final Provider<GsonBuilder> gsonBuilderProvider;

    public final Provider<Base64Codec> base64CodecProvider;

    public GsonStorageFactory2(Provider<FileStorage> storageProvider,
                               Provider<GsonBuilder> gsonBuilderProvider, Provider<Base64Codec> base64CodecProvider) {
        this.storageProvider = storageProvider;
        this.gsonBuilderProvider = gsonBuilderProvider;
        this.base64CodecProvider = base64CodecProvider;
    }

    @Override
    public NamedFileStoreFactory get() {
        // The providers are resolved left to right: storage, then builder, then codec.
        return provideJsonStoreFactory(storageProvider.get(), gsonBuilderProvider.get(), base64CodecProvider.get());
    }

    public static GsonStorageFactory2 create(Provider<FileStorage> storageProvider,
                                             Provider<GsonBuilder> gsonBuilderProvider, Provider<Base64Codec> base64CodecProvider) {
        return new GsonStorageFactory2(storageProvider, gsonBuilderProvider, base64CodecProvider);
    }

    /**
     * Takes already resolved values, so a store factory can be built without an instance of this
     * class.
     */
    public static NamedFileStoreFactory provideJsonStoreFactory(FileStorage storage,
                                                                GsonBuilder gsonBuilder, Base64Codec encodingUtils) {
        return new NamedFileStoreFactory(storage, gsonBuilder, encodingUtils);
    }
}
