/*
 * Dagger factory for the SecureChromeClient used inside an activity. It holds providers for the
 * activity context, dialogs, URL opening, translations, file choosing, permission requests and
 * logging. Each get() resolves all seven providers and passes the results to newInstance, which
 * calls the client constructor in the same order. create and the constructor only store the
 * providers, so no dependency is resolved until get() runs.
 */
package ch.app;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records that the binding is activity-scoped and that the Context is qualified as
 * the activity context. This factory itself returns a new client on every get(), so any sharing
 * within one activity depends on the component.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class SecureChromeClientFactory implements Factory<SecureChromeClient> {
  public final Provider<Context> contextProvider;

  public final Provider<DialogService> dialogServiceProvider;

  public final Provider<UrlOpener> urlOpenerProvider;

  public final Provider<TranslationService> translationServiceProvider;

  public final Provider<FileChooserHandler> fileChooserHandlerProvider;

  public final Provider<PermissionRequester> permissionRequesterProvider;

  public final Provider<Logger3> loggerProvider;

  public SecureChromeClientFactory(Provider<Context> contextProvider, Provider<DialogService> dialogServiceProvider,
      Provider<UrlOpener> urlOpenerProvider, Provider<TranslationService> translationServiceProvider,
      Provider<FileChooserHandler> fileChooserHandlerProvider, Provider<PermissionRequester> permissionRequesterProvider,
      Provider<Logger3> loggerProvider) {
    this.contextProvider = contextProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.urlOpenerProvider = urlOpenerProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.fileChooserHandlerProvider = fileChooserHandlerProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SecureChromeClient get() {
    // The seven providers are resolved in constructor-parameter order, one value each per call.
    return newInstance(contextProvider.get(), dialogServiceProvider.get(), urlOpenerProvider.get(), translationServiceProvider.get(), fileChooserHandlerProvider.get(), permissionRequesterProvider.get(), loggerProvider.get());
  }

  public static SecureChromeClientFactory create(Provider<Context> contextProvider,
      Provider<DialogService> dialogServiceProvider, Provider<UrlOpener> urlOpenerProvider,
      Provider<TranslationService> translationServiceProvider, Provider<FileChooserHandler> fileChooserHandlerProvider,
      Provider<PermissionRequester> permissionRequesterProvider, Provider<Logger3> loggerProvider) {
    return new SecureChromeClientFactory(contextProvider, dialogServiceProvider, urlOpenerProvider, translationServiceProvider, fileChooserHandlerProvider, permissionRequesterProvider, loggerProvider);
  }

  /**
   * Static entry point that lets the component pass already-resolved dependencies without going
   * through the providers.
   */
  public static SecureChromeClient newInstance(Context context, DialogService dialogService, UrlOpener urlOpener,
      TranslationService translationService, FileChooserHandler fileChooserHandler, PermissionRequester permissionRequester, Logger3 logger) {
    return new SecureChromeClient(context, dialogService, urlOpener, translationService, fileChooserHandler, permissionRequester, logger);
  }
}
