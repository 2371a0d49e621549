/*
 * Builds a permission request that carries the given description and token unchanged.
 */
package com.fensatia.sdk.internal

internal class LocationPermissionCallback : PermissionCallback {
  override fun createRequest(description: ContentDescription, token: PermissionToken): PermissionResult {
    return PermissionRequest(description = description, token = token)
  }
}
