/*
 * Turns a URL into an Android screen-orientation constant. The URL is resolved to a URI and looked
 * up among the trusted-URL entries. The entry's rotation text, or the configured default, is then
 * mapped to an ActivityInfo constant.
 */
package ch.app

import android.content.pm.ActivityInfo
import javax.inject.Inject

class OrientationResolver @Inject constructor(
    private val configuration: SecureBrowserConfig,
    private val deviceProperties: DeviceProperties,
    private val uriParser: UriResolver
) : SecureBrowserOrientationResolver {

    override fun getOrientation(url: String): Int {
        val entry = configuration.getTrustedUrlEntry(uriParser.resolveUri(url))
        // Falls back to the default rotation when no entry matches or the matching entry has no
        // rotation.
        val rotationStringValue = entry?.rotation ?: configuration.defaultRotation
        val wantedOrientation = rotationStringValue.toOrientationCode()
        return wantedOrientation
    }

    private fun String.toOrientationCode(): Int {
        // Matching is exact and case-sensitive. "deviceLock" on a landscape device gives
        // USER_LANDSCAPE, while "Landscape" or any other unknown text gives UNSPECIFIED.
        val wantedOrientation = when (this) {
            "landscape" -> ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
            "portrait" -> ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            "deviceLock" -> if (deviceProperties.isLandscapeDevice()) ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        return wantedOrientation
    }
}
