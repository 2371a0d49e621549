/*
 * Supplies the logs CoroutineScopeProvider2 by delegating to ApplicationModule.provideLogsScope.
 * get() resolves a GlobalScopeProvider from the provider held since construction and passes it,
 * with the module, to the static provideLogsScope. That helper can also be called without a
 * factory instance. No scope is recorded, so every get() returns whatever the module returns anew.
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
public final class ApplicationModuleProvideLogsScopeFactory implements Factory<CoroutineScopeProvider2> {
  public final ApplicationModule module;

  public final Provider<GlobalScopeProvider> globalScopeProviderProvider;

  public ApplicationModuleProvideLogsScopeFactory(ApplicationModule module,
      Provider<GlobalScopeProvider> globalScopeProviderProvider) {
    this.module = module;
    this.globalScopeProviderProvider = globalScopeProviderProvider;
  }

  @Override
  public CoroutineScopeProvider2 get() {
    return provideLogsScope(module, globalScopeProviderProvider.get());
  }

  public static ApplicationModuleProvideLogsScopeFactory create(ApplicationModule module,
      Provider<GlobalScopeProvider> globalScopeProviderProvider) {
    return new ApplicationModuleProvideLogsScopeFactory(module, globalScopeProviderProvider);
  }

  public static CoroutineScopeProvider2 provideLogsScope(ApplicationModule instance,
      GlobalScopeProvider globalScopeProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null scope.
    return Preconditions.checkNotNullFromProvides(instance.provideLogsScope(globalScopeProvider));
  }
}
