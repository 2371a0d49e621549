/*
 * Dagger factory that supplies a JwtProcessor through AuthModule.provideJwtParser, fed with a
 * JwtTokenAnalyzer from a provider. get() resolves the analyzer and delegates to provideInstance,
 * the entry point for callers that already hold one.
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
public final class ProvidersModule_ProvideJwtParserFactory implements Factory<JwtProcessor> {
  /**
   * Unscoped factory: each get() resolves a fresh JwtTokenAnalyzer and asks the module again, so
   * nothing is cached here.
   */
  public final AuthModule module;

  /**
   * Supplies the JwtTokenAnalyzer argument; its get() runs before the module on every call.
   */
  public final Provider<JwtTokenAnalyzer> sessionRequestProvider;

  public ProvidersModule_ProvideJwtParserFactory(AuthModule module, Provider<JwtTokenAnalyzer> sessionRequestProvider) {
    this.module = module;
    this.sessionRequestProvider = sessionRequestProvider;
  }

  @Override
  public JwtProcessor get() {
    // If the provider throws, the module is not called.
    return provideInstance(module, sessionRequestProvider.get());
  }

  public static ProvidersModule_ProvideJwtParserFactory create(AuthModule module,
      Provider<JwtTokenAnalyzer> sessionRequestProvider) {
    return new ProvidersModule_ProvideJwtParserFactory(module, sessionRequestProvider);
  }

  public static JwtProcessor provideInstance(AuthModule module, JwtTokenAnalyzer sessionRequest) {
    // A null JwtProcessor from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideJwtParser(sessionRequest));
  }
}
