/*
 * Supplies a KeyProvider by handing a freshly provided KeyManager to
 * SecurityModule.provideKeyGenerator. Each get repeats both steps, since the scope metadata is
 * empty.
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
public final class SecurityModuleFactory implements Factory<KeyProvider> {
  public final SecurityModule securityModule;

  public final Provider<KeyManager> keyManagerProvider;

  public SecurityModuleFactory(SecurityModule securityModule,
      Provider<KeyManager> keyManagerProvider) {
    this.securityModule = securityModule;
    this.keyManagerProvider = keyManagerProvider;
  }

  @Override
  public KeyProvider get() {
    return newInstance(securityModule, keyManagerProvider.get());
  }

  public static SecurityModuleFactory create(SecurityModule securityModule,
      Provider<KeyManager> keyManagerProvider) {
    return new SecurityModuleFactory(securityModule, keyManagerProvider);
  }

  /**
   * Direct path for callers that already hold the module and a KeyManager.
   */
  public static KeyProvider newInstance(SecurityModule securityModule, KeyManager keyManager) {
    // checkNotNullFromProvides turns a null from provideKeyGenerator into a NullPointerException,
    // so callers never receive a null KeyProvider.
    return Preconditions.checkNotNullFromProvides(securityModule.provideKeyGenerator(keyManager));
  }
}
