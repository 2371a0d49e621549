/*
 * Dagger factory that obtains an ItemStore from ProfileModule.provideAuthenticationService using a
 * SessionRegistry resolved from a provider. get() resolves the registry and delegates to
 * provideInstance, which also works without providers.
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
public final class ProfileModule_ProvideAuthenticationServiceFactory implements Factory<ItemStore> {
  public final ProfileModule module;

  /**
   * Supplies the SessionRegistry argument, resolved again on each get().
   */
  public final Provider<SessionRegistry> sessionRegistryProvider;

  public ProfileModule_ProvideAuthenticationServiceFactory(ProfileModule module, Provider<SessionRegistry> sessionRegistryProvider) {
    this.module = module;
    this.sessionRegistryProvider = sessionRegistryProvider;
  }

  @Override
  public ItemStore get() {
    // The resolved value reaches provideInstance typed as Object.
    return provideInstance(module, sessionRegistryProvider.get());
  }

  public static ProfileModule_ProvideAuthenticationServiceFactory create(ProfileModule module,
      Provider<SessionRegistry> sessionRegistryProvider) {
    return new ProfileModule_ProvideAuthenticationServiceFactory(module, sessionRegistryProvider);
  }

  public static ItemStore provideInstance(ProfileModule module, Object sessionRegistry) {
    // The argument is cast to SessionRegistry, so anything else throws ClassCastException before
    // the module is called. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAuthenticationService((SessionRegistry) sessionRegistry));
  }
}
