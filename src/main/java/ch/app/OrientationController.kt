/*
 * Picks the screen orientation once, at construction, from the DefaultOrientation configuration's
 * tablet or phone list, and then reports that cached value.
 */
package ch.app

import android.content.pm.ActivityInfo
import androidx.annotation.VisibleForTesting
import javax.inject.Inject

class OrientationController @Inject constructor(
    configurationProvider: Storage,
    deviceProperties: DeviceProperties
) : OrientationProvider {
    private var orientation: Int = 0

    override fun getOrientation(): Int = orientation

    init {
        val configuration = configurationProvider.get("DefaultOrientation", JsonConfiguration::class.java)

        val phoneOrientations = if (deviceProperties.isTablet()) configuration.tablet else configuration.phone

        // Only a one-entry list pins the orientation: ["Portrait"] gives user portrait with case
        // ignored, any other single value gives user landscape, and an empty or longer list gives
        // unspecified.
        orientation = when {
            phoneOrientations.size != 1 -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            phoneOrientations.first().equals("portrait", true) -> ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        }
    }

    @VisibleForTesting
    internal data class JsonConfiguration(
        val phone: List<String>,
        val tablet: List<String>
    )
}
