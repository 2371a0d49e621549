/*
 * Dagger factory that obtains a NameResolver from SecurityModule.provideStorageSecretGenerator,
 * passing it the DeviceKeyGenerator resolved from the provider on each get call. provideService is
 * the static entry point that makes the module call.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ModuleProviderFactory2 implements Factory<NameResolver> {
  public final SecurityModule module;

  public final Provider<DeviceKeyGenerator> sessionProvider;

  public ModuleProviderFactory2(SecurityModule module,
      Provider<DeviceKeyGenerator> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public NameResolver get() {
    return provideService(module, sessionProvider.get());
  }

  public static ModuleProviderFactory2 create(SecurityModule module,
      Provider<DeviceKeyGenerator> sessionProvider) {
    return new ModuleProviderFactory2(module, sessionProvider);
  }

  public static NameResolver provideService(SecurityModule instance, DeviceKeyGenerator session) {
    // Throws if the module method returns null, so this binding never hands out a null
    // NameResolver.
    return Preconditions.checkNotNullFromProvides(instance.provideStorageSecretGenerator(session));
  }
}
