/*
 * Hilt module in the singleton component that binds types by returning the injected instance as a
 * different type. SessionRegistry is bound as ItemStore, DefaultStorage as Broadcaster and
 * AuthSessionFactory as ServiceAuthenticationStorage. Through @IntoSet, EmptyPlugin is added to
 * the multibound set of BrowserPlugin.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@InstallIn(SingletonComponent::class)
@Module
class ProfileModule {
    @Provides
    fun provideAuthenticationService(serviceAuthentication: SessionRegistry): ItemStore  = serviceAuthentication // service authentication
    @IntoSet
    @Provides
    fun provideKeyMaterial(serviceAuthenticationPlugin: EmptyPlugin): BrowserPlugin  = serviceAuthenticationPlugin
    @Provides
    fun provideBroadcaster(deviceServiceAuthenticationStorage: DefaultStorage): Broadcaster  = deviceServiceAuthenticationStorage
    @Provides
    fun provideServiceAuthenticationStorage(serviceAuthenticationStorageFactory: AuthSessionFactory): ServiceAuthenticationStorage  = serviceAuthenticationStorageFactory
}
