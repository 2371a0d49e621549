/*
 * Dagger factory that builds a TranslationPlugin from a resolved MessageRegistrar and a
 * TranslationService provider that is not yet resolved, leaving the plugin to decide when the
 * service is created.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * get itself constructs a new plugin on every call; the Singleton value is only metadata, so
 * keeping one instance depends on whoever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionStoreFactory2 implements Factory<TranslationPlugin> {
  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<TranslationService> translationServiceProvider;

  public SessionStoreFactory2(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<TranslationService> translationServiceProvider) {
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  @Override
  public TranslationPlugin get() {
    // The registrar is resolved now, but the session provider is passed on unresolved, so the
    // plugin can fetch TranslationService later.
    return newInstance(messageRegistrarProvider.get(), translationServiceProvider);
  }

  public static SessionStoreFactory2 create(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<TranslationService> translationServiceProvider) {
    return new SessionStoreFactory2(messageRegistrarProvider, translationServiceProvider);
  }

  /**
   * Static path for callers that already hold a registrar; the TranslationService provider is
   * handed over unchanged.
   */
  public static TranslationPlugin newInstance(MessageRegistrar messageRegistrar,
      Provider<TranslationService> translationServiceProvider) {
    return new TranslationPlugin(messageRegistrar, translationServiceProvider);
  }
}
