/*
 * Supplies a ConfirmCallback by giving a provided OfflineNotifier to
 * NetworkModule.provideOfflineMessageFactory. The module is held as is, and the empty scope
 * metadata means each get calls the module again.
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
public final class StorageModuleFactory implements Factory<ConfirmCallback> {
  public final NetworkModule networkModule;

  public final Provider<OfflineNotifier> offlineNotifierProvider;

  public StorageModuleFactory(NetworkModule networkModule,
      Provider<OfflineNotifier> offlineNotifierProvider) {
    this.networkModule = networkModule;
    this.offlineNotifierProvider = offlineNotifierProvider;
  }

  @Override
  public ConfirmCallback get() {
    // The notifier provider is asked on each call, so its own binding decides whether callbacks
    // share one notifier.
    return newInstance(networkModule, offlineNotifierProvider.get());
  }

  public static StorageModuleFactory create(NetworkModule networkModule,
      Provider<OfflineNotifier> offlineNotifierProvider) {
    return new StorageModuleFactory(networkModule, offlineNotifierProvider);
  }

  public static ConfirmCallback newInstance(NetworkModule networkModule,
      OfflineNotifier offlineNotifier) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(networkModule.provideOfflineMessageFactory(offlineNotifier));
  }
}
