/*
 * Adds FallbackPlugin to the BrowserPlugin set and exposes LogsService as the LogStore for the
 * app-wide component.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class LoggingModule {

    @Provides
    @IntoSet
    fun provideLoggerPlugin(loggerPlugin: FallbackPlugin): BrowserPlugin {
        return loggerPlugin
    }

    /**
     * The Singleton scope makes every injector share one LogStore binding.
     */
    @Singleton
    @Provides
    fun provideLogger(loggingService: LogsService): LogStore {
        return loggingService
    }
}
