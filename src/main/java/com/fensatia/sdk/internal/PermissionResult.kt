package com.fensatia.sdk.internal

/** What a PermissionCallback answers to a permission prompt (a PermissionRequest: ask the user). */
internal interface PermissionResult
