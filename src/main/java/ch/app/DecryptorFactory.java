/*
 * Exposes a PushNotificationDecryptor as the NotificationDecryptor binding: get() takes the
 * concrete decryptor from its provider and lets
 * PushTanNotificationModule.provideNotificationDecryptor return the result under the interface
 * type. Each get() repeats both steps without caching.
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
public final class DecryptorFactory implements Factory<NotificationDecryptor> {
  public final PushTanNotificationModule module;

  public final Provider<PushNotificationDecryptor> providerProvider;

  public DecryptorFactory(PushTanNotificationModule module,
      Provider<PushNotificationDecryptor> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public NotificationDecryptor get() {
    return provideDecryptor(module, providerProvider.get());
  }

  public static DecryptorFactory create(PushTanNotificationModule module,
      Provider<PushNotificationDecryptor> providerProvider) {
    return new DecryptorFactory(module, providerProvider);
  }

  // The argument is typed Object and cast to PushNotificationDecryptor, so a value of another type
  // fails with ClassCastException; a null from the module throws NullPointerException.
  public static NotificationDecryptor provideDecryptor(PushTanNotificationModule instance,
      Object provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDecryptor((PushNotificationDecryptor) provider));
  }
}
