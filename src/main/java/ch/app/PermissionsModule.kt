/*
 * Hilt module in the singleton component that exposes the permission implementations through their
 * interfaces and contributes NoOpProvider to the browser plugin set.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@InstallIn(SingletonComponent::class)
@Module
class PermissionsModule {

    /**
     * IntoSet places NoOpProvider in the same injected BrowserPlugin set that the other modules
     * add to.
     */
    @Provides
    @IntoSet
    fun providePermissionsPlugin(permissionsPlugin: NoOpProvider): BrowserPlugin = permissionsPlugin

    @Provides
    fun provideAllowedPermissionsProvider(allowedPermissionsProvider: AllowedPermissionsProvider): PermissionsProvider = allowedPermissionsProvider

    @Provides
    fun providePermissionService(permissionService: PermissionService): PermissionRequester = permissionService

    @Provides
    fun providePermissionsFiltering(permissionsFiltering: PermissionFilter2): PermissionFilter = permissionsFiltering

}
