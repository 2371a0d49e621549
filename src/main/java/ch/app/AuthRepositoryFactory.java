/*
 * Dagger factory for ConfigurationMessageHandler, with Singleton scope metadata. The factory
 * caches nothing itself: each get builds a new handler. ApprovalService and MessageRegistrar are
 * resolved in get. JsonStorage and Logger3 reach the handler as Provider objects, so the handler
 * decides when, and how often, to resolve them.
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
public final class AuthRepositoryFactory implements Factory<ConfigurationMessageHandler> {
  public final Provider<ApprovalService> credentialsProvider;

  public final Provider<MessageRegistrar> appConfigProvider;

  public final Provider<JsonStorage> tokenSourceProvider;

  public final Provider<Logger3> loggerProvider;

  public AuthRepositoryFactory(Provider<ApprovalService> credentialsProvider,
      Provider<MessageRegistrar> appConfigProvider, Provider<JsonStorage> tokenSourceProvider,
      Provider<Logger3> loggerProvider) {
    this.credentialsProvider = credentialsProvider;
    this.appConfigProvider = appConfigProvider;
    this.tokenSourceProvider = tokenSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConfigurationMessageHandler get() {
    // Only the first two providers are called here. tokenSourceProvider and loggerProvider are
    // handed over unresolved, which defers creating those values until the handler asks for them.
    return newInstance(credentialsProvider.get(), appConfigProvider.get(), tokenSourceProvider, loggerProvider);
  }

  public static AuthRepositoryFactory create(Provider<ApprovalService> credentialsProvider,
      Provider<MessageRegistrar> appConfigProvider, Provider<JsonStorage> tokenSourceProvider,
      Provider<Logger3> loggerProvider) {
    return new AuthRepositoryFactory(credentialsProvider, appConfigProvider, tokenSourceProvider, loggerProvider);
  }

  /**
   * Takes two resolved values and two providers, in the same split that get uses and in the
   * handler constructor's order.
   */
  public static ConfigurationMessageHandler newInstance(ApprovalService credentials,
      MessageRegistrar appConfig, Provider<JsonStorage> tokenSource, Provider<Logger3> logger) {
    return new ConfigurationMessageHandler(credentials, appConfig, tokenSource, logger);
  }
}
