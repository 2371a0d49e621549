package com.fensatia.sdk.internal

/** The token a permission prompt goes with; nothing reads a member of it. */
internal class PermissionToken
