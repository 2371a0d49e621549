package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped. Each get() resolves LocaleManager2 and passes it on as Object.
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

  public final Provider<LocaleManager2> providerProvider;

  public TranslationModule_ProvideLocaleProviderFactory(TranslationModule module, Provider<LocaleManager2> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public LocaleManager get() {
    return provide(module, (Object) providerProvider.get());
  }

  public static TranslationModule_ProvideLocaleProviderFactory create(TranslationModule module,
      Provider<LocaleManager2> providerProvider) {
    return new TranslationModule_ProvideLocaleProviderFactory(module, providerProvider);
  }

  // The parameter is cast back to LocaleManager2, so any other argument type fails with
  // ClassCastException.
  public static LocaleManager provide(TranslationModule instance, Object provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleProvider((LocaleManager2) provider));
  }
}
