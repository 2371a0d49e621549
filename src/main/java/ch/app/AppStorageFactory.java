/*
 * Supplies AttachmentDownloadListener instances as a Dagger Factory with nine Provider fields.
 * get() resolves every one of them and hands the results to the static provide(), which calls the
 * listener constructor with the same argument order. The scope metadata names
 * javax.inject.Singleton, but this class keeps no instance, so each get() call still builds a new
 * listener, and any reuse happens outside this class.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppStorageFactory implements Factory<AttachmentDownloadListener> {
  /**
   * Providers are stored unresolved, and the factory looks nothing up until get() is called.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<ActivityAware> activityProvider;

  public final Provider<UrlOpener> urlopenerProvider;

  public final Provider<FileStorage> filestorageProvider;

  public final Provider<PermissionRequester> permissionproviderProvider;

  public final Provider<DialogService> dialogservicemanagerProvider;

  public final Provider<TranslationService> translationServiceProvider;

  public final Provider<Logger3> loggerProvider;

  /**
   * This provider is resolved last, matching the final constructor parameter of
   * AttachmentDownloadListener.
   */
  public final Provider<FileDownloadCallback> downloadCallbackProvider;

  public AppStorageFactory(Provider<Application> applicationProvider,
      Provider<ActivityAware> activityProvider, Provider<UrlOpener> urlopenerProvider,
      Provider<FileStorage> filestorageProvider,
      Provider<PermissionRequester> permissionproviderProvider,
      Provider<DialogService> dialogservicemanagerProvider,
      Provider<TranslationService> translationServiceProvider, Provider<Logger3> loggerProvider,
      Provider<FileDownloadCallback> downloadCallbackProvider) {
    this.applicationProvider = applicationProvider;
    this.activityProvider = activityProvider;
    this.urlopenerProvider = urlopenerProvider;
    this.filestorageProvider = filestorageProvider;
    this.permissionproviderProvider = permissionproviderProvider;
    this.dialogservicemanagerProvider = dialogservicemanagerProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.loggerProvider = loggerProvider;
    this.downloadCallbackProvider = downloadCallbackProvider;
  }

  @Override
  public AttachmentDownloadListener get() {
    // Every dependency here is resolved before the listener is built, unlike the handler set in
    // the services factory. A provider that throws stops the call before the later ones run.
    return provide(applicationProvider.get(), activityProvider.get(), urlopenerProvider.get(), filestorageProvider.get(), permissionproviderProvider.get(), dialogservicemanagerProvider.get(), translationServiceProvider.get(), loggerProvider.get(), downloadCallbackProvider.get());
  }

  /**
   * This is a static route to a factory and takes the same Providers in the same order as the
   * constructor.
   */
  public static AppStorageFactory create(Provider<Application> applicationProvider,
      Provider<ActivityAware> activityProvider, Provider<UrlOpener> urlopenerProvider,
      Provider<FileStorage> filestorageProvider,
      Provider<PermissionRequester> permissionproviderProvider,
      Provider<DialogService> dialogservicemanagerProvider,
      Provider<TranslationService> translationServiceProvider, Provider<Logger3> loggerProvider,
      Provider<FileDownloadCallback> downloadCallbackProvider) {
    return new AppStorageFactory(applicationProvider, activityProvider, urlopenerProvider, filestorageProvider, permissionproviderProvider, dialogservicemanagerProvider, translationServiceProvider, loggerProvider, downloadCallbackProvider);
  }

  /**
   * Parameter names end in Provider but receive resolved instances, which are passed to the
   * constructor unchanged and in order.
   */
  public static AttachmentDownloadListener provide(Application applicationProvider,
      ActivityAware activityProvider, UrlOpener urlopenerProvider,
      FileStorage filestorageProvider, PermissionRequester permissionproviderProvider,
      DialogService dialogservicemanagerProvider, TranslationService translationServiceProvider,
      Logger3 loggerProvider, FileDownloadCallback downloadCallbackProvider) {
    return new AttachmentDownloadListener(applicationProvider, activityProvider, urlopenerProvider, filestorageProvider, permissionproviderProvider, dialogservicemanagerProvider, translationServiceProvider, loggerProvider, downloadCallbackProvider);
  }
}
