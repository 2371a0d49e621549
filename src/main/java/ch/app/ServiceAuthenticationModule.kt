package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Consumers asking for ServiceAuthenticationStorage receive AuthSessionFactory.
 */
@Module
@InstallIn(SingletonComponent::class)
class ServiceAuthenticationModule {

    @Provides
    fun provideServiceAuthenticationStorage(authSessionFactory: AuthSessionFactory): ServiceAuthenticationStorage =
        authSessionFactory
}
