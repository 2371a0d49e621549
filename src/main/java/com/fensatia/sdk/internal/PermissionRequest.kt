package com.fensatia.sdk.internal

/** A permission still to ask the user for: what it is for and the token it goes with. */
internal data class PermissionRequest(
    val description: ContentDescription,
    val token: PermissionToken
) : PermissionResult
