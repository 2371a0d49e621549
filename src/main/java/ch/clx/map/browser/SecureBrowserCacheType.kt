/*
 * Two cache settings that Gson reads from JSON, where "Off" maps to OFF and "Disk" maps to DISK.
 */
package ch.clx.map.browser

import com.google.gson.annotations.SerializedName

enum class SecureBrowserCacheType {
    @SerializedName("Off")
    OFF,

    @SerializedName("Disk")
    DISK
}
