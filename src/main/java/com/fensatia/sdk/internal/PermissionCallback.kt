package com.fensatia.sdk.internal

/**
 * Makes the result of a permission prompt for a described resource and its token
 * (LocationPermissionCallback answers with a request to ask the user).
 */
internal interface PermissionCallback {
    fun createRequest(description: ContentDescription, token: PermissionToken): PermissionResult
}
