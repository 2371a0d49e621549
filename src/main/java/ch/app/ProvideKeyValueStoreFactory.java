/*
 * Dagger factory for the StoreFactory2 binding. get resolves a NamedFileStoreFactory and passes it
 * to the module's provideKeyValueStore method; checkNotNullFromProvides throws a
 * NullPointerException rather than let a null store be injected. create only wraps the module and
 * the provider.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideKeyValueStoreFactory implements Factory<StoreFactory2> {
  public final KeyValueStoreModule module;

  public final Provider<NamedFileStoreFactory> namedFileStoreFactoryProvider;

  public ProvideKeyValueStoreFactory(KeyValueStoreModule module, Provider<NamedFileStoreFactory> namedFileStoreFactoryProvider) {
    this.module = module;
    this.namedFileStoreFactoryProvider = namedFileStoreFactoryProvider;
  }

  @Override
  public StoreFactory2 get() {
    // No result is cached here, so every call produces whatever the module returns for the
    // currently resolved file-store factory.
    return provideKeyValueStore(module, namedFileStoreFactoryProvider.get());
  }

  public static ProvideKeyValueStoreFactory create(KeyValueStoreModule module,
      Provider<NamedFileStoreFactory> namedFileStoreFactoryProvider) {
    return new ProvideKeyValueStoreFactory(module, namedFileStoreFactoryProvider);
  }

  public static StoreFactory2 provideKeyValueStore(KeyValueStoreModule instance,
      NamedFileStoreFactory namedFileStoreFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyValueStore(namedFileStoreFactory));
  }
}
