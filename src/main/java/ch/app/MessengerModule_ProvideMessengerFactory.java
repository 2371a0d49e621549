/*
 * Dagger factory that binds MessageRegistrar to what MessengerModule.provideMessenger returns for
 * a MessengerImpl. It is unscoped, so each get() resolves a MessengerImpl and calls the module
 * again; the static provideMessenger does the same from an already resolved argument.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessengerModule_ProvideMessengerFactory implements Factory<MessageRegistrar> {
  public final MessengerModule module;

  public final Provider<MessengerImpl> providerProvider;

  public MessengerModule_ProvideMessengerFactory(MessengerModule module, Provider<MessengerImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public MessageRegistrar get() {
    return provideMessenger(module, providerProvider.get());
  }

  public static MessengerModule_ProvideMessengerFactory create(MessengerModule module,
      Provider<MessengerImpl> providerProvider) {
    return new MessengerModule_ProvideMessengerFactory(module, providerProvider);
  }

  public static MessageRegistrar provideMessenger(MessengerModule instance, MessengerImpl provider) {
    // A null result from the module throws here, so the registrar injected is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideMessenger(provider));
  }
}
