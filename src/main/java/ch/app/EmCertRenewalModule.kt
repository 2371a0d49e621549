/*
 * Hilt module in the singleton component that supplies EmCertUpdater wherever an EmCertService is
 * injected.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class EmCertRenewalModule {

    @Provides
    fun provideEmCertRenewalService(emCertRenewalService: EmCertUpdater): EmCertService =
        emCertRenewalService
}
