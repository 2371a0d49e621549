/*
 * Gson-mapped navigation settings holding separate phone and tablet targets, with the JSON key
 * "default" mapped to defaultValue.
 */
package ch.app

import com.google.gson.annotations.SerializedName
import app.strings.L

class NavigationConfig(
    val mobile: NavigationTarget?,
    val tablet: NavigationTarget?,
    @SerializedName("default") val defaultValue: NavigationTarget?,
    val body: String?
) {

    fun getNavigationConfigurationByDeviceType(isTablet: Boolean): NavigationTarget? {
        val target = if (isTablet) {
            tablet
        } else {
            mobile
        }
        // Falls back only when the device's own target is null. For example, a tablet with tablet
        // unset gets defaultValue even if mobile is set.
        return target ?: defaultValue
    }

    data class NavigationTarget(
        val navigationUrl: String?
    ) {
        override fun toString(): String {
            return L.a(459) + navigationUrl + ")"
        }
    }
}
