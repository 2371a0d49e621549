/*
 * Provides a BrowserPlugin from EncryptionModule: get() pulls a BackupServiceAuthenticationPlugin
 * from its provider and passes it to provideEncryptionPlugin. Nothing is cached, so each get()
 * resolves the provider and calls the module anew; ConfigFactoryO yields the same BrowserPlugin
 * type from a different module.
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
public final class ConfigFactory2 implements Factory<BrowserPlugin> {
  public final EncryptionModule module;

  public final Provider<BackupServiceAuthenticationPlugin> providerProvider;

  public ConfigFactory2(EncryptionModule module,
      Provider<BackupServiceAuthenticationPlugin> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provideConfig(module, providerProvider.get());
  }

  public static ConfigFactory2 create(EncryptionModule module,
      Provider<BackupServiceAuthenticationPlugin> providerProvider) {
    return new ConfigFactory2(module, providerProvider);
  }

  // Static entry point for callers holding the module and plugin; the module's result must be
  // non-null, since checkNotNullFromProvides throws NullPointerException on null.
  public static BrowserPlugin provideConfig(EncryptionModule instance,
      BackupServiceAuthenticationPlugin provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptionPlugin(provider));
  }
}
