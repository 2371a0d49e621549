/*
 * Builds a BrowserActionHandler from eleven providers. The first five are resolved in get before
 * construction: message listener, secure cookie manager, cookie store, cookie jar store and
 * message registrar. The last six reach the handler still as providers, so it can obtain those
 * objects when it asks for them rather than when it is built. The Singleton scope metadata marks
 * the binding as scoped, but the caching itself lies outside this factory.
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
public final class DependencyFactory implements Factory<BrowserActionHandler> {
  /**
   * Resolved once per get call, like the next four fields.
   */
  public final Provider<MessageListener> messageListenerProvider;

  public final Provider<SecureCookieManager> secureCookieManagerProvider;

  public final Provider<CookieStoreImpl> cookieStoreImplProvider;

  public final Provider<CookieJarStore> cookieJarStoreProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  /**
   * This field and those below go to the handler as providers, not as resolved objects.
   */
  public final Provider<ActivityAware> activityProviderProvider;

  public final Provider<AttachmentDownloadListener> attachmentDownloadListenerProvider;

  public final Provider<FileUploadService> fileUploadServiceProvider;

  public final Provider<DeviceProperties> devicePropertiesProvider;

  public final Provider<Logger3> loggerProvider;

  public final Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider;

  public DependencyFactory(Provider<MessageListener> messageListenerProvider,
      Provider<SecureCookieManager> secureCookieManagerProvider,
      Provider<CookieStoreImpl> cookieStoreImplProvider,
      Provider<CookieJarStore> cookieJarStoreProvider,
      Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<ActivityAware> activityProviderProvider,
      Provider<AttachmentDownloadListener> attachmentDownloadListenerProvider,
      Provider<FileUploadService> fileUploadServiceProvider,
      Provider<DeviceProperties> devicePropertiesProvider, Provider<Logger3> loggerProvider,
      Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider) {
    this.messageListenerProvider = messageListenerProvider;
    this.secureCookieManagerProvider = secureCookieManagerProvider;
    this.cookieStoreImplProvider = cookieStoreImplProvider;
    this.cookieJarStoreProvider = cookieJarStoreProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.activityProviderProvider = activityProviderProvider;
    this.attachmentDownloadListenerProvider = attachmentDownloadListenerProvider;
    this.fileUploadServiceProvider = fileUploadServiceProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.loggerProvider = loggerProvider;
    this.secureBrowserNavigatorProvider = secureBrowserNavigatorProvider;
  }

  @Override
  public BrowserActionHandler get() {
    // The split between resolved and passed-on providers is load-bearing. Turning one of the last
    // six into a .get() call would also require changing the matching parameter of newInstance and
    // of the handler constructor. It would then resolve that dependency whenever a handler is
    // built, instead of when the handler asks for it.
    return newInstance(messageListenerProvider.get(), secureCookieManagerProvider.get(), cookieStoreImplProvider.get(), cookieJarStoreProvider.get(), messageRegistrarProvider.get(), activityProviderProvider, attachmentDownloadListenerProvider, fileUploadServiceProvider, devicePropertiesProvider, loggerProvider, secureBrowserNavigatorProvider);
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static DependencyFactory create(Provider<MessageListener> messageListenerProvider,
      Provider<SecureCookieManager> secureCookieManagerProvider,
      Provider<CookieStoreImpl> cookieStoreImplProvider,
      Provider<CookieJarStore> cookieJarStoreProvider,
      Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<ActivityAware> activityProviderProvider,
      Provider<AttachmentDownloadListener> attachmentDownloadListenerProvider,
      Provider<FileUploadService> fileUploadServiceProvider,
      Provider<DeviceProperties> devicePropertiesProvider, Provider<Logger3> loggerProvider,
      Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider) {
    return new DependencyFactory(messageListenerProvider, secureCookieManagerProvider, cookieStoreImplProvider, cookieJarStoreProvider, messageRegistrarProvider, activityProviderProvider, attachmentDownloadListenerProvider, fileUploadServiceProvider, devicePropertiesProvider, loggerProvider, secureBrowserNavigatorProvider);
  }

  /**
   * The parameter order must match the constructor: five ready objects followed by six providers.
   * get and any direct caller depend on this order.
   */
  public static BrowserActionHandler newInstance(MessageListener messageListener,
      SecureCookieManager secureCookieManager, CookieStoreImpl cookieStoreImpl,
      CookieJarStore cookieJarStore, MessageRegistrar messageRegistrar,
      Provider<ActivityAware> activityProvider,
      Provider<AttachmentDownloadListener> attachmentDownloadListener,
      Provider<FileUploadService> fileUploadService,
      Provider<DeviceProperties> deviceProperties, Provider<Logger3> logger,
      Provider<SecureBrowserNavigator> secureBrowserNavigator) {
    // The handler receives the six providers unchanged, so each provider's own scoping decides
    // whether the handler sees one instance or several.
    return new BrowserActionHandler(messageListener, secureCookieManager, cookieStoreImpl, cookieJarStore, messageRegistrar, activityProvider, attachmentDownloadListener, fileUploadService, deviceProperties, logger, secureBrowserNavigator);
  }
}
