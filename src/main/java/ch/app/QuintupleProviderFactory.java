/*
 * Dagger factory that constructs a ConfigurationProvider from a FileService, a GsonBuilder, an
 * AsyncRequester, a CipherEngine and a BinaryData. Each get() resolves all five providers in
 * argument order and calls the constructor directly; no module method or null check is involved.
 * Although this class is marked with the Singleton scope, it does not cache, so reuse of one
 * ConfigurationProvider happens outside it.
 */
package ch.app;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuintupleProviderFactory implements Factory<ConfigurationProvider> {
  public final Provider<FileService> fileServiceProvider;

  // A GsonBuilder is mutable, so whether it is shared with other consumers depends on how its own
  // binding is scoped.
  public final Provider<GsonBuilder> gsonBuilderProvider;

  public final Provider<AsyncRequester> asyncRequesterProvider;

  public final Provider<CipherEngine> cipherEngineProvider;

  public final Provider<BinaryData> binaryDataProvider;

  public QuintupleProviderFactory(Provider<FileService> fileServiceProvider,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<AsyncRequester> asyncRequesterProvider,
      Provider<CipherEngine> cipherEngineProvider, Provider<BinaryData> binaryDataProvider) {
    this.fileServiceProvider = fileServiceProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.asyncRequesterProvider = asyncRequesterProvider;
    this.cipherEngineProvider = cipherEngineProvider;
    this.binaryDataProvider = binaryDataProvider;
  }

  @Override
  public ConfigurationProvider get() {
    // If any provider throws, later ones are not resolved and no ConfigurationProvider is built.
    return provide(fileServiceProvider.get(), gsonBuilderProvider.get(), asyncRequesterProvider.get(), cipherEngineProvider.get(), binaryDataProvider.get());
  }

  public static QuintupleProviderFactory create(Provider<FileService> fileServiceProvider,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<AsyncRequester> asyncRequesterProvider,
      Provider<CipherEngine> cipherEngineProvider, Provider<BinaryData> binaryDataProvider) {
    return new QuintupleProviderFactory(fileServiceProvider, gsonBuilderProvider, asyncRequesterProvider, cipherEngineProvider, binaryDataProvider);
  }

  public static ConfigurationProvider provide(FileService fileService, GsonBuilder gsonBuilder, AsyncRequester asyncRequester,
      CipherEngine cipherEngine, BinaryData binaryData) {
    // provide() takes already resolved arguments, letting callers build one without a factory
    // instance.
    return new ConfigurationProvider(fileService, gsonBuilder, asyncRequester, cipherEngine, binaryData);
  }
}
