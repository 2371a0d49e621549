package com.fensatia.sdk.internal

import android.content.Context

/** True when this app holds the permission (Permissions.isGranted). */
fun Context.hasPermission(permission: String): Boolean = Permissions.isGranted(this, permission)
