/*
 * Creates SecureWebView instances for injection. Each dependency comes through its own provider
 * field. get() resolves all of them on every call and passes them to newInstance, whose parameter
 * order matches the SecureWebView constructor. The Context is qualified as the activity context
 * and the scope is activity scoped, but both are metadata only; this factory caches nothing.
 */
package ch.app;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class SecureWebViewFactory implements Factory<SecureWebView> {
  public final Provider<AttachmentDownloadListener> downloadListenerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SecureChromeClient> chromeClientProvider;

  /**
   * Supplies the ActivityController that the view receives as its web view client.
   */
  public final Provider<ActivityController> webViewClientProvider;

  public final Provider<MainThreadDispatcher> dispatcherProvider;

  public final Provider<Logger3> loggerProvider;

  public final Provider<SecureWebViewModel> viewModelProvider;

  public SecureWebViewFactory(Provider<AttachmentDownloadListener> downloadListenerProvider,
      Provider<Context> contextProvider, Provider<SecureChromeClient> chromeClientProvider,
      Provider<ActivityController> webViewClientProvider,
      Provider<MainThreadDispatcher> dispatcherProvider,
      Provider<Logger3> loggerProvider, Provider<SecureWebViewModel> viewModelProvider) {
    this.downloadListenerProvider = downloadListenerProvider;
    this.contextProvider = contextProvider;
    this.chromeClientProvider = chromeClientProvider;
    this.webViewClientProvider = webViewClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SecureWebView get() {
    // Providers are resolved in the constructor's parameter order. Each call asks every provider
    // again, so any unscoped dependency is created fresh for this view.
    return newInstance(downloadListenerProvider.get(), contextProvider.get(), chromeClientProvider.get(), webViewClientProvider.get(), dispatcherProvider.get(), loggerProvider.get(), viewModelProvider.get());
  }

  public static SecureWebViewFactory create(
      Provider<AttachmentDownloadListener> downloadListenerProvider, Provider<Context> contextProvider,
      Provider<SecureChromeClient> chromeClientProvider,
      Provider<ActivityController> webViewClientProvider,
      Provider<MainThreadDispatcher> dispatcherProvider,
      Provider<Logger3> loggerProvider, Provider<SecureWebViewModel> viewModelProvider) {
    return new SecureWebViewFactory(downloadListenerProvider, contextProvider, chromeClientProvider, webViewClientProvider, dispatcherProvider, loggerProvider, viewModelProvider);
  }

  /**
   * Can be called directly with objects already built; it only forwards them to the constructor in
   * the same order.
   */
  public static SecureWebView newInstance(AttachmentDownloadListener downloadListener,
      Context context, SecureChromeClient chromeClient, ActivityController webViewClient,
      MainThreadDispatcher dispatcher, Logger3 logger, SecureWebViewModel viewModel) {
    return new SecureWebView(downloadListener, context, chromeClient, webViewClient, dispatcher, logger, viewModel);
  }
}
