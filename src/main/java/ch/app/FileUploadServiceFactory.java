/*
 * Dagger Factory that constructs a FileUploadService from hardening, file storage, logging, file
 * download and user agent dependencies. get() resolves all five Providers, in the order the
 * constructor takes them, and passes them to provideFileUploadService.
 */
package ch.app;

import ch.clx.map.hardening.IHardeningProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded only as metadata here; the factory holds no instance and creates a new
 * service on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FileUploadServiceFactory implements Factory<FileUploadService> {
  public final Provider<IHardeningProvider> hardeningProvider;

  public final Provider<FileStorage> fileStorageProvider;

  public final Provider<Logger3> loggerProvider;

  public final Provider<FileDownloader> fileDownloaderProvider;

  public final Provider<UserAgentProvider2> userAgentProvider;

  public FileUploadServiceFactory(Provider<IHardeningProvider> hardeningProvider,
      Provider<FileStorage> fileStorageProvider, Provider<Logger3> loggerProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<UserAgentProvider2> userAgentProvider) {
    this.hardeningProvider = hardeningProvider;
    this.fileStorageProvider = fileStorageProvider;
    this.loggerProvider = loggerProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public FileUploadService get() {
    // Arguments are evaluated left to right, so a Provider that throws leaves the later ones
    // unresolved and no service is built.
    return provideFileUploadService(hardeningProvider.get(), fileStorageProvider.get(), loggerProvider.get(), fileDownloaderProvider.get(), userAgentProvider.get());
  }

  public static FileUploadServiceFactory create(Provider<IHardeningProvider> hardeningProvider,
      Provider<FileStorage> fileStorageProvider, Provider<Logger3> loggerProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<UserAgentProvider2> userAgentProvider) {
    return new FileUploadServiceFactory(hardeningProvider, fileStorageProvider, loggerProvider, fileDownloaderProvider, userAgentProvider);
  }

  /**
   * Static so a caller holding the five dependencies can build the service without Providers; it
   * adds no check on them.
   */
  public static FileUploadService provideFileUploadService(IHardeningProvider hardening,
      FileStorage fileStorage, Logger3 logger, FileDownloader fileDownloader,
      UserAgentProvider2 userAgent) {
    return new FileUploadService(hardening, fileStorage, logger, fileDownloader, userAgent);
  }
}
