/*
 * Turns URIs into Android intents and starts them. createViewIntent picks the target by scheme and
 * by two allow checks, hardeningProvider and the UriValidator, while resolveFile maps a URI to the
 * configuration's trusted entry only when hardening also allows it. openUrl and openUrlWithError
 * both end in launchIntent, which logs instead of failing when no activity can handle the intent.
 */
package ch.app

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import ch.clx.map.browser.SecureBrowserActivity
import ch.clx.map.hardening.IHardeningProvider
import javax.inject.Inject

class SecureBrowserNavigator @Inject constructor(
    private val configuration: SecureBrowserConfig,
    private val hardeningProvider: IHardeningProvider,
    private val isInSecureBrowserConfig: UriValidator,
    private val logger: Logger3
) : UrlOpener {
    override fun resolveFile(uri: Uri): ScreenState? {
        // The return null inside apply leaves resolveFile directly, so a disallowed entry yields
        // null without reaching the no-match branch below.
        return configuration.getTrustedUrlEntry(uri)?.apply {
            if (!hardeningProvider.isAllowed(uri)) {
                logger.logInfo("SecureBrowserNavigator - getTrustedUrlEntry - Url not trusted $uri")
                return null
            }
        } ?: run {
            logger.logInfo("SecureBrowserNavigator - getTrustedUrlEntry - No matching url entry found for $uri")
            null
        }
    }

    override fun openUrl(context: Context, uri: Uri) {
        // Opens an external ACTION_VIEW directly, skipping scheme handling and both allow checks.
        launchIntent(context, createExternalBrowserIntent(uri))
    }

    override fun openUrlWithError(context: Context, uri: Uri, customErrorMessage: String?) {
        launchIntent(context, createViewIntent(context, uri, customErrorMessage))
    }

    override fun createViewIntent(context: Context, uri: Uri, customErrorMessage: String?): Intent {
        // Example: a mailto URI goes to ACTION_SENDTO and a tel URI to ACTION_DIAL without any
        // allow check; an https URI passing both checks opens SecureBrowserActivity, and one
        // failing either check falls back to the external browser.
        return if (uri.scheme == "mailto") {
            createEmailIntent(uri)
        } else if (uri.scheme == "tel") {
            createDialIntent(uri)
        } else if (hardeningProvider.isAllowed(uri) && isInSecureBrowserConfig.isUriAllowed(uri)) {
            createSecureBrowserIntent(context, uri, customErrorMessage)
        } else {
            createExternalBrowserIntent(uri)
        }
    }

    private fun createDialIntent(uri: Uri): Intent {
        logger.logDebug("SecureBrowserNavigator - Opening dial telephone intent for: $uri")
        return Intent(Intent.ACTION_DIAL).apply {
            data = uri
        }
    }

    private fun createEmailIntent(uri: Uri): Intent {
        logger.logDebug("SecureBrowserNavigator - Opening send email intent for: $uri")
        return Intent(Intent.ACTION_SENDTO).apply {
            data = uri
        }
    }

    private fun createExternalBrowserIntent(uri: Uri): Intent {
        logger.logDebug("SecureBrowserNavigator - Opening external browser for: $uri")
        return Intent(Intent.ACTION_VIEW).apply {
            data = uri
        }
    }

    private fun createSecureBrowserIntent(context: Context, uri: Uri, customErrorMessage: String?): Intent {
        logger.logDebug("SecureBrowserNavigator - Opening new secure browser with url: $uri")
        return SecureBrowserActivity.IntentHelper.createIntent(context, uri.toString(), customErrorMessage)
    }

    private fun launchIntent(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logger.logSevere("SecureBrowserNavigator - no activity found for intent: $intent")
        }
    }
}
