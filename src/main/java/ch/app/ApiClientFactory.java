/*
 * Dagger factory that gets a CountSource from CoreModule.provideRequestCodeGenerator, passing it a
 * SequenceCounter resolved from its provider. No scope is set, so each get call resolves the
 * counter and calls the module again.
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
public final class ApiClientFactory implements Factory<CountSource> {
  public final CoreModule module;

  public final Provider<SequenceCounter> environmentProvider;

  public ApiClientFactory(CoreModule module, Provider<SequenceCounter> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CountSource get() {
    return provideApiClient(module, environmentProvider.get());
  }

  public static ApiClientFactory create(CoreModule module,
      Provider<SequenceCounter> environmentProvider) {
    return new ApiClientFactory(module, environmentProvider);
  }

  public static CountSource provideApiClient(CoreModule module, SequenceCounter environment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null fails here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideRequestCodeGenerator(environment));
  }
}
