/*
 * Hilt singleton-component bindings: EmailIntentSender answers requests for EmailCallback, and
 * DefaultPlugin4 is added to the multibound BrowserPlugin set.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class EmailModule {

    @Provides
    fun provideEmailService(emailService: EmailIntentSender): EmailCallback = emailService

    @Provides
    @IntoSet
    fun provideEmailPlugin(emailPlugin: DefaultPlugin4): BrowserPlugin = emailPlugin
}
