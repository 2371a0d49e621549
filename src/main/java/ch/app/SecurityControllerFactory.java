/*
 * Dagger factory that builds a new LogsService from five dependencies. get() resolves all five
 * providers in declaration order and passes them to newInstance, which calls the LogsService
 * constructor in the same order.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityControllerFactory implements Factory<LogsService> {
  public final Provider<LogDao> logDaoProvider;

  public final Provider<EncryptionService> cryptoServiceProvider;

  public final Provider<CoroutineScopeProvider2> logsCoroutineScopeProvider;

  public final Provider<FileLogger> fileLoggerProvider;

  public final Provider<HardeningSettings> hardeningSettingsProvider;

  /**
   * Argument order here is mirrored in create, get and newInstance; keep all four aligned when
   * adding a dependency.
   */
  public SecurityControllerFactory(Provider<LogDao> logDaoProvider,
      Provider<EncryptionService> cryptoServiceProvider,
      Provider<CoroutineScopeProvider2> logsCoroutineScopeProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<HardeningSettings> hardeningSettingsProvider) {
    this.logDaoProvider = logDaoProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.logsCoroutineScopeProvider = logsCoroutineScopeProvider;
    this.fileLoggerProvider = fileLoggerProvider;
    this.hardeningSettingsProvider = hardeningSettingsProvider;
  }

  @Override
  public LogsService get() {
    // A fresh LogsService is built on every call, because no scope is declared on this factory.
    return newInstance(logDaoProvider.get(), cryptoServiceProvider.get(), logsCoroutineScopeProvider.get(), fileLoggerProvider.get(), hardeningSettingsProvider.get());
  }

  public static SecurityControllerFactory create(Provider<LogDao> logDaoProvider,
      Provider<EncryptionService> cryptoServiceProvider,
      Provider<CoroutineScopeProvider2> logsCoroutineScopeProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<HardeningSettings> hardeningSettingsProvider) {
    return new SecurityControllerFactory(logDaoProvider, cryptoServiceProvider, logsCoroutineScopeProvider, fileLoggerProvider, hardeningSettingsProvider);
  }

  /**
   * The parameters are already resolved instances, even though their names end in Provider, and
   * none is checked for null before construction.
   */
  public static LogsService newInstance(LogDao logDaoProvider, EncryptionService cryptoServiceProvider,
      CoroutineScopeProvider2 logsCoroutineScopeProvider, FileLogger fileLoggerProvider,
      HardeningSettings hardeningSettingsProvider) {
    return new LogsService(logDaoProvider, cryptoServiceProvider, logsCoroutineScopeProvider, fileLoggerProvider, hardeningSettingsProvider);
  }
}
