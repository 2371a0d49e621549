/*
 * Dagger factory that produces a KeyValueStore3 by passing a resolved KeyValueStore to
 * SessionModule.provideHttpHeaderService.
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
public final class SessionModuleFactory implements Factory<KeyValueStore3> {
  public final SessionModule module;

  public final Provider<KeyValueStore> keyValueStoreProvider;

  public SessionModuleFactory(SessionModule module, Provider<KeyValueStore> keyValueStoreProvider) {
    this.module = module;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public KeyValueStore3 get() {
    // Resolves the store and calls the module on every call; this factory keeps no result.
    return provideKeyValueStore3(module, keyValueStoreProvider.get());
  }

  public static SessionModuleFactory create(SessionModule module,
      Provider<KeyValueStore> keyValueStoreProvider) {
    return new SessionModuleFactory(module, keyValueStoreProvider);
  }

  public static KeyValueStore3 provideKeyValueStore3(SessionModule instance,
      Object preferences) {
    // The argument arrives as Object and is cast to KeyValueStore, so any other non-null type
    // fails with ClassCastException; get always passes a KeyValueStore.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpHeaderService(KeyValueStore.class.cast(preferences)));
  }
}
