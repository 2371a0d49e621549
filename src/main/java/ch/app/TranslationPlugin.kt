/*
 * Browser plugin that, when constructed, registers a "TranslationMessage" handler answering with
 * the current language, script, country and translations. The TranslationService is fetched from
 * its Provider on each request, so every reply reflects the service's state at that moment.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class TranslationPlugin @Inject constructor(messageRegistrar: MessageRegistrar, translationProvider: Provider<TranslationService>) : BrowserPlugin {

    init {

        messageRegistrar.registerHandler("TranslationMessage", TranslationMessage::class) {
            val provider = translationProvider.get()
            val languageCode = provider.getLanguage()
            val languageScript = provider.getScript()
            val languageRegion = provider.getCountry()
            val translations = provider.getCurrentTranslations()

            // Resolved at once, because the handler does no asynchronous work.
            DeferredPromise.resolved(TranslationResponse(languageCode, languageScript, languageRegion, translations))
        }
    }
}
