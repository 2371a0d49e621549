/*
 * Dagger factory that wraps an EncryptionServiceAdapter as a ContentTransformer through
 * TranslationModule.provideTranslationEncryption. No scope is declared, so the adapter is fetched
 * anew on every get.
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
public final class RepositoryFactory3 implements Factory<ContentTransformer> {
  public final TranslationModule module;

  public final Provider<EncryptionServiceAdapter> adapterProvider;

  public RepositoryFactory3(TranslationModule module,
      Provider<EncryptionServiceAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ContentTransformer get() {
    return newInstance(module, adapterProvider.get());
  }

  public static RepositoryFactory3 create(TranslationModule module,
      Provider<EncryptionServiceAdapter> adapterProvider) {
    return new RepositoryFactory3(module, adapterProvider);
  }

  /**
   * Static path for callers that already hold an adapter; a null transformer from the module fails
   * here with a NullPointerException.
   */
  public static ContentTransformer newInstance(TranslationModule module,
      EncryptionServiceAdapter adapter) {
    return Preconditions.checkNotNullFromProvides(module.provideTranslationEncryption(adapter));
  }
}
