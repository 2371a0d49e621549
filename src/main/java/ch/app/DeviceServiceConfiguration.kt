/*
 * Immutable tenant settings; tenantId has a default and tenantKey defaults to null.
 */
package ch.app

data class DeviceServiceConfiguration(val tenantId: String = "12312", val tenantKey: String? = null) {
}
