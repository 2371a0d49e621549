/*
 * Wires browser actions and messages to the navigator, download and upload services, and sets up
 * cookie handling, all while the singleton is being constructed. Every registration lives in the
 * init block, so it takes effect once dependency injection creates this object. The dependencies
 * held as Providers are looked up again on each event. Open requests go through handleOpenAction,
 * which prefers a tablet URL on tablets and then picks either the error-aware or the plain
 * navigator call. Navigation is skipped without notice whenever there is no current activity.
 */
package ch.app

import ch.clx.map.messaging.MessengerError
import android.net.Uri
import java.net.CookieHandler
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class BrowserActionHandler @Inject constructor(actionDispatcher: MessageListener, clxCookieManager: SecureCookieManager, cookieManagerHttpCookieProvider: CookieStoreImpl, httpCookieService: CookieJarStore, messageRegistrar: MessageRegistrar, private val activityProvider: Provider<ActivityAware>, private val attachmentDownloadListener: Provider<AttachmentDownloadListener>, private val fileUploadListener: Provider<FileUploadService>, private val deviceProperties: Provider<DeviceProperties>, private val logger: Provider<Logger3>, private val secureBrowserNavigator: Provider<SecureBrowserNavigator>) : BrowserPlugin {

    var secureBrowserOrientationResolver: SecureBrowserOrientationResolver? = null

    init {
        // One listener serves both action names, and handleOpenAction tells them apart by the
        // action type.
        val openActionListener : EventListener = EventListener { action -> handleOpenAction(action) }
        actionDispatcher.registerHandler("openUrl", openActionListener)
        actionDispatcher.registerHandler("openExternalURL", openActionListener)

        // These types are registered by name only, so incoming messages can be mapped to their
        // classes; no handler is attached to them here.
        messageRegistrar.registerType("HideSpinnerMessage", HideSpinnerMessage::class.java)
        messageRegistrar.registerType("CloseBrowserMessage", CloseBrowserMessage::class.java)
        messageRegistrar.registerType("CloseAllBrowsersMessage", CloseAllBrowsersMessage::class.java)
        messageRegistrar.registerType("OpenPageMessage", OpenPageMessage::class.java)
        messageRegistrar.registerType("UpdateUserAgentMessage", UpdateUserAgentMessage::class.java)
        messageRegistrar.registerType("AppLifecycleChangedMessage", AppLifecycleChangedMessage::class.java)
        messageRegistrar.registerType("OpenDashboardMessage", OpenDashboardMessage::class.java)

        // The reply resolves empty even when there is no activity; only an exception thrown while
        // opening turns into an INVALID_DATA rejection.
        messageRegistrar.registerHandler("OpenExternalPageMessage", OpenExternalUrlMessage::class) { message ->
            try {
                val contextualActivity = activityProvider.get().activity
                if (contextualActivity != null) {
                    secureBrowserNavigator.get().openUrl(contextualActivity, Uri.parse(message.url))
                }
                DeferredPromise.resolved(EmptyResult())
            } catch (e : Exception) {
                DeferredPromise.rejected(MessengerError.INVALID_DATA)
            }
        }

        // The download listener's result is returned as the reply, and the user agent argument is
        // always null here.
        messageRegistrar.registerHandler("DownloadMessage", DownloadMessage::class) { downloadMessage ->
            attachmentDownloadListener.get().enqueueDownload(downloadMessage.url, null, downloadMessage.mimeType, downloadMessage.token)
        }

        // Unlike the handler above, this subscription sends no reply and opens the page through
        // the error-aware navigator call.
        messageRegistrar.subscribe(TypedListener<OpenPageMessage>(OpenPageMessage::class.java) { message ->
            val openPageMessage = message as OpenPageMessage
            val contextualActivity = activityProvider.get().activity
            if (contextualActivity != null) {
                secureBrowserNavigator.get().openUrlWithError(contextualActivity, Uri.parse(openPageMessage.url))
            }
        })

        messageRegistrar.registerHandler("UploadMessage", UploadMessage::class) {
            uploadMessage -> fileUploadListener.get().upload(uploadMessage.url, uploadMessage.filePath, uploadMessage.token)
        }

        // Sets the process-wide default cookie handler, so java.net connections use this cookie
        // manager.
        CookieHandler.setDefault(clxCookieManager)
        // Makes the provider the listener of the HTTP cookie store.
        httpCookieService.setListener(cookieManagerHttpCookieProvider)

    }

    private fun handleOpenAction(action: MapAction) {
        val openAction = action.type
        val payload = action.payload
        val url = payload["url"] as? String
        // A missing or non-string url is logged and the action is dropped.
        if (url == null) {
            logger.get().logInfo("$openAction action does not have a url in the payload. Ignoring...")
            return
        }
        var theUrl = url

        // Tablets open the dedicated tablet URL when the payload provides one
        val tabletUrl = payload["tabletUrl"] as? String
        // For example, a payload with url A and tabletUrl B opens B on a tablet and A on a phone.
        if (tabletUrl != null && deviceProperties.get().isTablet) {
            theUrl = tabletUrl
        }

        val uri = Uri.parse(theUrl)

        // For any other action type the URL is parsed, but nothing is opened.
        if ("openUrl" == openAction) {
            val contextualActivity = activityProvider.get().activity
            if (contextualActivity != null) {
                secureBrowserNavigator.get().openUrlWithError(contextualActivity, uri)
            }
        } else if("openExternalURL" == openAction) {
            val contextualActivity = activityProvider.get().activity
            if (contextualActivity != null) {
                secureBrowserNavigator.get().openUrl(contextualActivity, uri)
            }
        }

    }

}
