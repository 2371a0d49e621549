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
  public final NotificationModule5 module;

  public final Provider<PushNotificationDecryptor> providerProvider;

  public DecryptorFactory(NotificationModule5 module,
      Provider<PushNotificationDecryptor> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public NotificationDecryptor get() {
    // Resolves the decryptor on every get(); any reuse depends on the component's scoping.
    return provideDecryptor(module, providerProvider.get());
  }

  public static DecryptorFactory create(NotificationModule5 module,
      Provider<PushNotificationDecryptor> providerProvider) {
    return new DecryptorFactory(module, providerProvider);
  }

  // The provider is typed Object and cast on use, so anything other than a
  // PushNotificationDecryptor throws ClassCastException.
  public static NotificationDecryptor provideDecryptor(NotificationModule5 instance,
      Object provider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDecryptor((PushNotificationDecryptor) provider));
  }
}
