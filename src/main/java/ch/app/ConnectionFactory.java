/*
 * Supplies the BrowserPlugin binding by passing a NoOpBindingA from its provider to
 * RequestModule.provideRequestPlugin. The static create and provideInstance methods let wiring
 * code build the factory or make the module call directly.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory that asks RequestModule for the BrowserPlugin on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionFactory implements Factory<BrowserPlugin> {
  public final RequestModule module;

  public final Provider<NoOpBindingA> inputProvider;

  public ConnectionFactory(RequestModule module, Provider<NoOpBindingA> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provideInstance(module, inputProvider.get());
  }

  public static ConnectionFactory create(RequestModule module,
      Provider<NoOpBindingA> inputProvider) {
    return new ConnectionFactory(module, inputProvider);
  }

  public static BrowserPlugin provideInstance(RequestModule module, NoOpBindingA input) {
    // A null result from the module method is rejected with a NullPointerException instead of
    // being handed on.
    return Preconditions.checkNotNullFromProvides(module.provideRequestPlugin(input));
  }
}
