/*
 * Hilt bindings in the singleton component that expose the locale, translation and
 * content-transformation implementations through their interfaces.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class TranslationModule {
    @Provides
    fun provideLocaleProvider(localeProvider: LocaleManagerImpl): LocaleManager = localeProvider

    @Provides
    fun provideTranslationProvider(translationProvider: TranslationServiceImpl): TranslationService = translationProvider

    @Provides
    fun provideTranslationEncryption(translationEncryptionService: EncryptionServiceAdapter): ContentTransformer =
        translationEncryptionService

    @Provides
    @IntoSet
    fun provideTranslationPlugin(translationPlugin: TranslationPlugin) : BrowserPlugin = translationPlugin

}
