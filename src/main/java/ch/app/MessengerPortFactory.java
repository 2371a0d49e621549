/*
 * Dagger factory that exposes a MessengerImpl as an AsyncRequester through
 * MessengerModule.provideMessengerPort. It fetches the messenger from its provider on each
 * unscoped get.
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
public final class MessengerPortFactory implements Factory<AsyncRequester> {
  public final MessengerModule module;

  public final Provider<MessengerImpl> messengerProvider;

  public MessengerPortFactory(MessengerModule module, Provider<MessengerImpl> messengerProvider) {
    this.module = module;
    this.messengerProvider = messengerProvider;
  }

  @Override
  public AsyncRequester get() {
    return newInstance(module, messengerProvider.get());
  }

  public static MessengerPortFactory create(MessengerModule module,
      Provider<MessengerImpl> messengerProvider) {
    return new MessengerPortFactory(module, messengerProvider);
  }

  /**
   * checkNotNullFromProvides turns a null return from provideMessengerPort into a
   * NullPointerException, so this path never yields a null AsyncRequester.
   */
  public static AsyncRequester newInstance(MessengerModule module, MessengerImpl messenger) {
    return Preconditions.checkNotNullFromProvides(module.provideMessengerPort(messenger));
  }
}
