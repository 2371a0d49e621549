/*
 * Obtains a WindowBinder by passing a SecureScreenGuard from its provider to
 * SecurityModule.provideSecurityService. It keeps no instance, so every get() resolves the guard
 * and calls the module again.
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
public final class GatewayFactory implements Factory<WindowBinder> {
  public final SecurityModule module;

  public final Provider<SecureScreenGuard> inputProvider;

  public GatewayFactory(SecurityModule module, Provider<SecureScreenGuard> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public WindowBinder get() {
    return provideInstance(module, inputProvider.get());
  }

  public static GatewayFactory create(SecurityModule module,
      Provider<SecureScreenGuard> inputProvider) {
    return new GatewayFactory(module, inputProvider);
  }

  public static WindowBinder provideInstance(SecurityModule module, SecureScreenGuard input) {
    // A null from the module method triggers a NullPointerException, so this binding never
    // supplies null.
    return Preconditions.checkNotNullFromProvides(module.provideSecurityService(input));
  }
}
