/*
 * Carries a snapshot of device properties as a message, built from a DeviceProperties instance.
 */
package ch.app

data class DevicePropertiesResponse (
        val isTablet: Boolean,
        val hasCamera: Boolean,
        val appVersion: String,
        val mapVersion: String,
        val deviceId: String,
        val deviceName: String
) : MessageBase() {
    companion object {
        /**
         * Reads each property once, with hasCamera through a method call, so later changes to the
         * source don't appear in the response.
         */
        fun fromProperties(properties: DeviceProperties) : DevicePropertiesResponse {
            return DevicePropertiesResponse(
                    isTablet = properties.isTablet,
                    hasCamera = properties.hasCamera(),
                    appVersion = properties.appVersion,
                    mapVersion = properties.mapVersion,
                    deviceId = properties.deviceId,
                    deviceName = properties.deviceName
            )
        }
    }
}
