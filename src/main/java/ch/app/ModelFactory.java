/*
 * Builds an ImageDataProvider from a Base64Codec, a FileStorage, a DeeplinkProvider, an
 * ImageRotationReader and a logger. The providers are stored at construction, and each get()
 * resolves all five and passes them to newInstance, so every call constructs a separate
 * ImageDataProvider. The static create and newInstance offer the same two steps to code that holds
 * providers or already resolved values.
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
public final class ModelFactory implements Factory<ImageDataProvider> {
  public final Provider<Base64Codec> encodingUtilsProvider;

  public final Provider<FileStorage> fileServiceProvider;

  public final Provider<DeeplinkProvider> imageHandlerProvider;

  public final Provider<ImageRotationReader> imageRotationReaderProvider;

  public final Provider<Logger3> loggerProvider;

  public ModelFactory(Provider<Base64Codec> encodingUtilsProvider,
      Provider<FileStorage> fileServiceProvider, Provider<DeeplinkProvider> imageHandlerProvider,
      Provider<ImageRotationReader> imageRotationReaderProvider,
      Provider<Logger3> loggerProvider) {
    this.encodingUtilsProvider = encodingUtilsProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.imageHandlerProvider = imageHandlerProvider;
    this.imageRotationReaderProvider = imageRotationReaderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ImageDataProvider get() {
    // Each provider is resolved on every call, left to right from codec to logger; nothing is
    // cached between calls.
    return newInstance(encodingUtilsProvider.get(), fileServiceProvider.get(), imageHandlerProvider.get(), imageRotationReaderProvider.get(), loggerProvider.get());
  }

  public static ModelFactory create(Provider<Base64Codec> encodingUtilsProvider,
      Provider<FileStorage> fileServiceProvider, Provider<DeeplinkProvider> imageHandlerProvider,
      Provider<ImageRotationReader> imageRotationReaderProvider,
      Provider<Logger3> loggerProvider) {
    return new ModelFactory(encodingUtilsProvider, fileServiceProvider, imageHandlerProvider, imageRotationReaderProvider, loggerProvider);
  }

  /**
   * Parameter order mirrors the ImageDataProvider constructor, which get() relies on.
   */
  public static ImageDataProvider newInstance(Base64Codec encodingUtils, FileStorage fileService,
      DeeplinkProvider imageHandler, ImageRotationReader imageRotationReader, Logger3 logger) {
    return new ImageDataProvider(encodingUtils, fileService, imageHandler, imageRotationReader, logger);
  }
}
