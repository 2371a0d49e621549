/*
 * Dagger factory for JwtCodec. get() resolves a DeviceActivationManager and passes it, with the
 * stored AuthModule, through the static provideRepository to provideAuthenticationPayloadHandler;
 * a null result throws NullPointerException.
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
public final class RepositoryFactory2 implements Factory<JwtCodec> {
  public final AuthModule module;

  public final Provider<DeviceActivationManager> deviceActivationManagerProvider;

  public RepositoryFactory2(AuthModule module,
      Provider<DeviceActivationManager> deviceActivationManagerProvider) {
    this.module = module;
    this.deviceActivationManagerProvider = deviceActivationManagerProvider;
  }

  @Override
  public JwtCodec get() {
    // The manager is resolved on every call, and whether the same instance comes back depends on
    // its binding.
    return provideRepository(module, deviceActivationManagerProvider.get());
  }

  public static RepositoryFactory2 create(AuthModule module,
      Provider<DeviceActivationManager> deviceActivationManagerProvider) {
    return new RepositoryFactory2(module, deviceActivationManagerProvider);
  }

  public static JwtCodec provideRepository(AuthModule instance,
      DeviceActivationManager deviceActivationManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationPayloadHandler(deviceActivationManager));
  }
}
