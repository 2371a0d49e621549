/*
 * Dagger factory that builds a new OrientationController from Storage and DeviceProperties on
 * every get(). create stores the two providers. newInstance builds from values that are already
 * resolved. The class keeps no controller between calls.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrientationControllerFactory implements Factory<OrientationController> {
  public final Provider<Storage> storageProvider;

  public final Provider<DeviceProperties> devicePropertiesProvider;

  public OrientationControllerFactory(
      Provider<Storage> storageProvider, Provider<DeviceProperties> devicePropertiesProvider) {
    this.storageProvider = storageProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
  }

  @Override
  public OrientationController get() {
    // Storage is fetched before DeviceProperties, each fresh from its provider per call.
    return newInstance(storageProvider.get(), devicePropertiesProvider.get());
  }

  public static OrientationControllerFactory create(
      Provider<Storage> storageProvider, Provider<DeviceProperties> devicePropertiesProvider) {
    return new OrientationControllerFactory(storageProvider, devicePropertiesProvider);
  }

  public static OrientationController newInstance(Storage storage, DeviceProperties deviceProperties) {
    return new OrientationController(storage, deviceProperties);
  }
}
