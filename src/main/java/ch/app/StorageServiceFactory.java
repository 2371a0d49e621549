/*
 * Dagger factory that builds a StateSource through CameraModule.provideCameraService from the
 * ImageDataProvider held by storageProvider. Each get() resolves that provider again and delegates
 * to provideService.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StorageServiceFactory implements Factory<StateSource> {
  public final CameraModule module;

  public final Provider<ImageDataProvider> storageProvider;

  public StorageServiceFactory(CameraModule module, Provider<ImageDataProvider> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public StateSource get() {
    return provideService(module, storageProvider.get());
  }

  public static StorageServiceFactory create(CameraModule module,
      Provider<ImageDataProvider> storageProvider) {
    return new StorageServiceFactory(module, storageProvider);
  }

  public static StateSource provideService(CameraModule module, ImageDataProvider storage) {
    // The module result passes through checkNotNullFromProvides, which throws NullPointerException
    // on null before the StateSource reaches its caller.
    return Preconditions.checkNotNullFromProvides(module.provideCameraService(storage));
  }
}
