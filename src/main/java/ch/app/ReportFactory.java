/*
 * Produces the ResultListener binding from CoreModule.provideThirdPartyApplicationLauncher, fed
 * with the ThirdPartyApplicationLauncher its provider returns. Nothing is cached, so each get()
 * repeats the provider lookup and the module call.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportFactory implements Factory<ResultListener> {
  public final CoreModule module;

  public final Provider<ThirdPartyApplicationLauncher> providerProvider;

  public ReportFactory(CoreModule module,
      Provider<ThirdPartyApplicationLauncher> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ResultListener get() {
    return provideReport(module, providerProvider.get());
  }

  public static ReportFactory create(CoreModule module,
      Provider<ThirdPartyApplicationLauncher> providerProvider) {
    return new ReportFactory(module, providerProvider);
  }

  // Static entry point for callers holding the module and launcher; the module must return a
  // non-null listener or checkNotNullFromProvides throws NullPointerException.
  public static ResultListener provideReport(CoreModule instance,
      ThirdPartyApplicationLauncher provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideThirdPartyApplicationLauncher(provider));
  }
}
