/*
 * Builds a PinService from a MessageRegistrar, a MessageListener and the PinStore provider itself.
 * get() resolves the first two right away but passes pinStoreProvider unresolved, so this factory
 * never calls pinStoreProvider.get(). The Singleton scope is only metadata, and a new PinService
 * is built on each call.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SettingsFactory2 implements Factory<PinService> {
  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<MessageListener> updateCheckerProvider;

  public final Provider<PinStore> pinStoreProvider;

  public SettingsFactory2(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<MessageListener> updateCheckerProvider, Provider<PinStore> pinStoreProvider) {
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.updateCheckerProvider = updateCheckerProvider;
    this.pinStoreProvider = pinStoreProvider;
  }

  @Override
  public PinService get() {
    return newInstance(messageRegistrarProvider.get(), updateCheckerProvider.get(), pinStoreProvider);
  }

  public static SettingsFactory2 create(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<MessageListener> updateCheckerProvider, Provider<PinStore> pinStoreProvider) {
    return new SettingsFactory2(messageRegistrarProvider, updateCheckerProvider, pinStoreProvider);
  }

  /**
   * Unlike the other two arguments, this one takes a Provider of PinStore rather than a PinStore.
   */
  public static PinService newInstance(MessageRegistrar messageRegistrar,
      MessageListener updateChecker, Provider<PinStore> pinStore) {
    return new PinService(messageRegistrar, updateChecker, pinStore);
  }
}
