/*
 * Obtains a CoroutineScopeProvider from ApplicationModule.provideAppCoroutineScope. The module
 * instance is held directly, while the ScopeProvider sits behind a Provider that is resolved on
 * each get(). The module's result is null-checked before it is returned, so a null fails here and
 * not later at the injection site.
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
public final class CoroutineScopeProviderFactory implements Factory<CoroutineScopeProvider> {
  public final ApplicationModule module;

  public final Provider<ScopeProvider> scopeProviderProvider;

  public CoroutineScopeProviderFactory(ApplicationModule module, Provider<ScopeProvider> scopeProviderProvider) {
    this.module = module;
    this.scopeProviderProvider = scopeProviderProvider;
  }

  @Override
  public CoroutineScopeProvider get() {
    return provideCoroutineScopeProvider(module, scopeProviderProvider.get());
  }

  public static CoroutineScopeProviderFactory create(ApplicationModule module,
      Provider<ScopeProvider> scopeProviderProvider) {
    return new CoroutineScopeProviderFactory(module, scopeProviderProvider);
  }

  public static CoroutineScopeProvider provideCoroutineScopeProvider(ApplicationModule instance,
      ScopeProvider scopeProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returned null
    // and otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAppCoroutineScope(scopeProvider));
  }
}
