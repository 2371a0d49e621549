/*
 * Binds LocaleManager to what TranslationModule.provideLocaleProvider returns for a
 * LocaleManagerImpl. create() and the constructor only store the module and provider; get() routes
 * the resolved value through the static provide(), which null-checks the module result and throws
 * NullPointerException on null.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped. Each get() resolves LocaleManagerImpl and passes it on as Object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TranslationModule_ProvideLocaleProviderFactory implements Factory<LocaleManager> {
  public final TranslationModule module;

  public final Provider<LocaleManagerImpl> providerProvider;

  public TranslationModule_ProvideLocaleProviderFactory(TranslationModule module, Provider<LocaleManagerImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public LocaleManager get() {
    // The upcast to Object matches provide()'s parameter; this value is a LocaleManagerImpl, so
    // the cast back there cannot fail.
    return provide(module, (Object) providerProvider.get());
  }

  public static TranslationModule_ProvideLocaleProviderFactory create(TranslationModule module,
      Provider<LocaleManagerImpl> providerProvider) {
    return new TranslationModule_ProvideLocaleProviderFactory(module, providerProvider);
  }

  // The parameter is cast back to LocaleManagerImpl, so any other argument type fails with
  // ClassCastException.
  public static LocaleManager provide(TranslationModule instance, Object provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleProvider((LocaleManagerImpl) provider));
  }
}
