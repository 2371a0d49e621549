/*
 * Narrows requested permissions to those the provider lists and logs the ones it drops.
 */
package ch.app

import javax.inject.Inject

class PermissionFilter2 @Inject constructor(
	private val allowedPermissionsProvider: PermissionsProvider,
	val logger: Logger3
) : PermissionFilter {
	override fun filterPermissions(requestedPermissions: Array<String>): Array<String> {
		val allowedOptionalPermissions = allowedPermissionsProvider.getRequiredPermissions()
		// subtract and intersect return sets in request order, so duplicates collapse. For
		// example, requesting A, B, A with only A allowed logs B and returns [A].
		logger.logInfo("PermissionsFiltering - rejected permissions requests: ${(requestedPermissions.subtract(
			allowedOptionalPermissions.toSet()).joinToString("; "))}")
		return requestedPermissions.intersect(allowedOptionalPermissions.toSet()).toTypedArray()
	}
}
