package com.fensatia.sdk.internal

/**
 * Builds an HTTP User-Agent string value.
 */
internal class UserAgentBuilder(
    private val source: DeviceInfo
) : UserAgentProvider {
    /**
     * Returns an HTTP User-Agent field string value.
     */
    override fun userAgent(): String {
        val version = source.sdkVersion()
        val os = source.osName()
        val osVersion = source.osVersion()
        val device = source.deviceModel()
        val httpHeaderValue = source.httpHeaderValue()

        // Values are inserted as returned; for example 1.2, OS, 13, Model and H give
        // "TransaktSDK/1.2 (OS; 13; Model) H".
        return "TransaktSDK/$version ($os; $osVersion; $device) $httpHeaderValue"
    }
}
