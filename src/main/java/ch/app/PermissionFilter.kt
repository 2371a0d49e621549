/*
 * Narrows an array of requested permission names to a returned array.
 */
package ch.app

interface PermissionFilter {
    fun filterPermissions(requestedPermissions: Array<String>): Array<String>
}
