/*
 * Hilt module installed in the singleton component. It mostly binds concrete classes to the
 * interfaces the browser code asks for. It reads two configuration objects from Storage under the
 * keys "SecureBrowser" and "Spinner". It picks an orientation resolver and builds the
 * asset-serving request interceptor from the browser configuration.
 */
package ch.app

import android.app.Application
import androidx.webkit.WebViewAssetLoader
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal class SecureBrowserModule
{
  @Provides
  fun provideUrlChecker(isInSecureBrowserConfig: ConfiguredUrlChecker): UriValidator = isInSecureBrowserConfig

  @Provides
  fun provideRedirectChecker(isRedirectToLocalFile: LocalFileRedirectFilter): WebRequestFilter = isRedirectToLocalFile

  @Provides
  fun provideFileDownloader(okHttpFileDownloader: FileDownloader2): FileDownloadCallback = okHttpFileDownloader

  @Provides
  fun provideFileUploader(okHttpFileUploader: FileUploader) : FileDownloader = okHttpFileUploader

  // This has no scope annotation, so Dagger calls it for each injection and reads the
  // "SecureBrowser" entry again each time.
  @Provides
  fun provideSecureBrowserConfiguration(configurationProvider: Storage): SecureBrowserConfig = configurationProvider.get("SecureBrowser", SecureBrowserConfig::class.java)

  @Provides
  fun provideSecureBrowserNavigator(secureBrowserNavigator: SecureBrowserNavigator): UrlOpener = secureBrowserNavigator

  // The plugin's own resolver wins when it is non-null. Otherwise the default OrientationResolver
  // is used.
  @Provides
  fun provideOrientationResolver(secureBrowserOrientationResolver: OrientationResolver, secureBrowserPlugin: BrowserActionHandler): SecureBrowserOrientationResolver
      = secureBrowserPlugin.secureBrowserOrientationResolver ?: secureBrowserOrientationResolver

  // @IntoSet adds the handler to the Set<BrowserPlugin> multibinding rather than binding a single
  // BrowserPlugin.
  @Provides
  @IntoSet
  fun provideBrowserPlugin(secureBrowserPlugin: BrowserActionHandler): BrowserPlugin = secureBrowserPlugin

  @Provides
  fun provideSpinnerConfiguration(configurationProvider: Storage): SpinnerConfiguration = configurationProvider.get("Spinner", SpinnerConfiguration::class.java)

  @Provides
  fun provideUrlHandler(urlHandlerNew: UrlResolver) : UriResolver2 = urlHandlerNew

  @Provides
  fun provideUserAgentProvider(userAgentProvider: UserAgentProvider) : UserAgentProvider2 = userAgentProvider

  // WebViewAssetLoader answers requests on the configured local-files domain whose path starts
  // with the configured prefix, serving the app's bundled assets. Both values come from the
  // SecureBrowserConfig provided above.
  @Provides
  fun provideAssetLoader(application: Application, configuration: SecureBrowserConfig): WebResourceInterceptor = WebAssetInterceptor(
      assetLoader =
          WebViewAssetLoader.Builder()
              .setDomain(configuration.getLocalFilesDomain())
              .addPathHandler(
                  configuration.getLocalFilesPath(),
                  WebViewAssetLoader.AssetsPathHandler(application),
              ).build()
  )
}
