/*
 * Creates ImageCaptureHandler objects from seven collaborators: activity access, the Android
 * Application, file service, logger, permission requester, count source and message registrar. The
 * factory is unscoped, so each get() resolves every provider and builds a new handler through
 * newInstance(). Callers that already hold the instances can use newInstance() directly. create()
 * only captures the providers and resolves nothing.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImageCaptureHandlerFactory implements Factory<ImageCaptureHandler> {
  public final Provider<ActivityAware> activityProviderProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<FileService> fileServiceProvider;

  public final Provider<Logger3> loggerProvider;

  public final Provider<PermissionRequester> permissionServiceProvider;

  public final Provider<CountSource> countSourceProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  /**
   * Stores providers only; no dependency is resolved when the factory is built.
   */
  public ImageCaptureHandlerFactory(Provider<ActivityAware> activityProviderProvider,
      Provider<Application> applicationProvider, Provider<FileService> fileServiceProvider,
      Provider<Logger3> loggerProvider, Provider<PermissionRequester> permissionServiceProvider,
      Provider<CountSource> countSourceProvider, Provider<MessageRegistrar> messageRegistrarProvider) {
    this.activityProviderProvider = activityProviderProvider;
    this.applicationProvider = applicationProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.loggerProvider = loggerProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.countSourceProvider = countSourceProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
  }

  @Override
  public ImageCaptureHandler get() {
    // All seven providers are called on every get(), left to right. If one throws, no handler is
    // built and the providers after it are never called.
    return newInstance(activityProviderProvider.get(), applicationProvider.get(), fileServiceProvider.get(), loggerProvider.get(), permissionServiceProvider.get(), countSourceProvider.get(), messageRegistrarProvider.get());
  }

  public static ImageCaptureHandlerFactory create(Provider<ActivityAware> activityProviderProvider,
      Provider<Application> applicationProvider, Provider<FileService> fileServiceProvider,
      Provider<Logger3> loggerProvider, Provider<PermissionRequester> permissionServiceProvider,
      Provider<CountSource> countSourceProvider, Provider<MessageRegistrar> messageRegistrarProvider) {
    return new ImageCaptureHandlerFactory(activityProviderProvider, applicationProvider, fileServiceProvider, loggerProvider, permissionServiceProvider, countSourceProvider, messageRegistrarProvider);
  }

  /**
   * Parameters are resolved objects, not providers, so the handler keeps exactly the instances
   * present when it was built; their order mirrors the ImageCaptureHandler constructor.
   */
  public static ImageCaptureHandler newInstance(ActivityAware activityProvider, Application application,
      FileService fileService, Logger3 logger, PermissionRequester permissionService, CountSource countSource,
      MessageRegistrar messageRegistrar) {
    return new ImageCaptureHandler(activityProvider, application, fileService, logger, permissionService, countSource, messageRegistrar);
  }
}
