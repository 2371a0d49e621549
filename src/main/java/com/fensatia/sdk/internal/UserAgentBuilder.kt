package com.fensatia.sdk.internal

/**
 * Builds an HTTP User-Agent string value from the device info (Base64Provider, the device data
 * the core is built with).
 */
internal class UserAgentBuilder(
    private val source: Base64Provider
) : UserAgentProvider {
    /**
     * Returns an HTTP User-Agent field string value.
     */
    override fun userAgent(): String {
        val version = source.sdkVersion
        val os = source.name
        val osVersion = source.version
        val device = source.model
        val httpHeaderValue = source.appId

        // Values are inserted as returned; for example 1.2, OS, 13, Model and H give
        // "TransaktSDK/1.2 (OS; 13; Model) H".
        return "TransaktSDK/$version ($os; $osVersion; $device) $httpHeaderValue"
    }
}
