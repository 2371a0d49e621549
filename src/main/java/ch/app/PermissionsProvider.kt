package ch.app

/**
 * provides the permissions required by the app
 */
interface PermissionsProvider {
    /**
     * returns the permissions that are required
     */
    fun getRequiredPermissions(): Array<String>
}
