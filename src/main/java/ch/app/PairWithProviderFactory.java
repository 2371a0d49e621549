/*
 * Dagger factory that builds a new CameraMessageHandler on each get(). The registrar is resolved
 * immediately, but the StateSource provider itself is passed on, so when and how often a state
 * source is obtained is up to the handler.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PairWithProviderFactory implements Factory<CameraMessageHandler> {
  public final Provider<MessageRegistrar> registrarProvider;

  public final Provider<StateSource> stateSourceProvider;

  public PairWithProviderFactory(Provider<MessageRegistrar> registrarProvider,
      Provider<StateSource> stateSourceProvider) {
    this.registrarProvider = registrarProvider;
    this.stateSourceProvider = stateSourceProvider;
  }

  @Override
  public CameraMessageHandler get() {
    // Only the registrar is resolved here; stateSourceProvider goes unresolved into the handler.
    return provide(registrarProvider.get(), stateSourceProvider);
  }

  public static PairWithProviderFactory create(Provider<MessageRegistrar> registrarProvider,
      Provider<StateSource> stateSourceProvider) {
    return new PairWithProviderFactory(registrarProvider, stateSourceProvider);
  }

  public static CameraMessageHandler provide(MessageRegistrar registrar, Provider<StateSource> stateSource) {
    return new CameraMessageHandler(registrar, stateSource);
  }
}
