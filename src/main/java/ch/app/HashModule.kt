/*
 * Hilt singleton module binding DigestProvider as CertificateHasher and adding SingletonProvider
 * to the multibound BrowserPlugin set.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class HashModule {

    @Provides
    fun provideHashService(hashService: DigestProvider)
    : CertificateHasher {
        return hashService;
    }

    @Provides
    @IntoSet
    fun provideHashPlugin(hashPlugin: SingletonProvider)
    : BrowserPlugin {
        return hashPlugin;
    }

}
