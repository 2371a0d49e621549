/*
 * Looks up the app's own package info and returns its requested permissions, logging and falling
 * back when the lookup fails.
 */
package ch.app

import android.app.Application
import android.content.pm.PackageManager

import javax.inject.Inject

/**
 * Permission provider that returns the permissions requested in the app's manifest.
 */
class AllowedPermissionsProvider @Inject constructor(
  val application: Application,
  val logger: Logger3
) : PermissionsProvider {

  override fun getRequiredPermissions(): Array<String> {
    return try {
      val pack = application.packageManager.getPackageInfo(
        application.packageName,
        PackageManager.GET_PERMISSIONS
      )
      // A null list throws here and lands in the catch below.
      pack.requestedPermissions!!
    } catch (ex: Exception) {
      logger.logInfo("AllowedPermissionsProvider - not able to get Manifest permissions list")
      // The fallback holds one element, so callers never get an empty array.
      arrayOf("")
    }
  }
}
