/*
 * Binds authentication implementations to the interfaces injected from the singleton component.
 * Each @Provides method returns the argument Hilt constructs for it, unchanged.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal class AuthModule {

    @Provides
    fun provideJwtParser(jwtParser: JwtTokenAnalyzer): JwtProcessor {
        return jwtParser
    }

    @Provides
    fun provideAuthenticationKeyStore(authenticationKeyStore: DeviceKeyStore): KeyManager2 {
        return authenticationKeyStore
    }

    @Provides
    fun provideAuthenticationPayloadHandler(authenticationPayloadHandler: DeviceActivationManager): JwtCodec {
        return authenticationPayloadHandler
    }

    @Provides
    fun provideJwtEncryptionService(jwtEncryptionService: JwtTokenDecryptor): CryptoService3 {
        return jwtEncryptionService
    }

    @IntoSet
    @Provides
    fun provideCommonAuthenticatorPlugin(commonAuthenticatorPlugin: DefaultBiometricStorage): BrowserPlugin {
        return commonAuthenticatorPlugin
    }

}
