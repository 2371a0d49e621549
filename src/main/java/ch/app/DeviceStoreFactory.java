/*
 * Builds a new EncryptedStorageHandler on each get() from a Logger3, a NameResolver and a
 * CertificateHasher, each fetched from its provider at that moment. No scope is recorded and no
 * handler is kept, so two get() calls return two handlers. Those handlers share dependencies only
 * if the providers return the same objects.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeviceStoreFactory implements Factory<EncryptedStorageHandler> {
  public final Provider<Logger3> loggerProvider;

  public final Provider<NameResolver> nameResolverProvider;

  public final Provider<CertificateHasher> certificateHasherProvider;

  public DeviceStoreFactory(Provider<Logger3> loggerProvider,
      Provider<NameResolver> nameResolverProvider,
      Provider<CertificateHasher> certificateHasherProvider) {
    this.loggerProvider = loggerProvider;
    this.nameResolverProvider = nameResolverProvider;
    this.certificateHasherProvider = certificateHasherProvider;
  }

  @Override
  public EncryptedStorageHandler get() {
    return newInstance(loggerProvider.get(), nameResolverProvider.get(), certificateHasherProvider.get());
  }

  public static DeviceStoreFactory create(Provider<Logger3> loggerProvider,
      Provider<NameResolver> nameResolverProvider,
      Provider<CertificateHasher> certificateHasherProvider) {
    return new DeviceStoreFactory(loggerProvider, nameResolverProvider, certificateHasherProvider);
  }

  /**
   * Can be called directly with ready dependencies, bypassing the providers entirely.
   */
  public static EncryptedStorageHandler newInstance(Logger3 logger, NameResolver nameResolver,
      CertificateHasher certificateHasher) {
    return new EncryptedStorageHandler(logger, nameResolver, certificateHasher);
  }
}
