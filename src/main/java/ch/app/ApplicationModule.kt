/*
 * Binds application-wide dependencies. Most providers cast the Application to MapBase and expose
 * it, or one of its properties, under an interface type, so the app's Application class must be a
 * MapBase or injection fails with a ClassCastException. Other providers bind concrete classes (the
 * deeplink opener and the scope providers) to their interfaces. The logger is chosen from the
 * build type.
 */
package ch.app

import android.app.Application
import ch.clx.map.app.BuildType
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(
    SingletonComponent::class
)
class ApplicationModule {

    /**
     * These providers have no scope annotation, so the cast runs on every injection. The result is
     * still the same object each time, because there is only one Application.
     */
    @Provides
    fun provideAppHost(
        application: Application
    ): DeeplinkHolder = (application as MapBase)

    @Provides
    fun provideBuilderTypeProvider(
        application: Application
    ): BuildTypeProvider = (application as MapBase)

    @Provides
    fun provideApiKeyProvider(
        application: Application
    ): LabeledItem = (application as MapBase).apiKeyProvider

    @Provides
    fun provideBuildType(
        application: Application
    ): BuildType = (application as MapBase).buildType

    @Provides
    fun provideConfigurationSettings(
        application: Application
    ): BinaryData = (application as MapBase).configurationSettings

    @Provides
    fun provideFileSettings(
        application: Application
    ): FileSettings = (application as MapBase).fileSettings

    @Provides
    fun provideDeeplinkInterceptor(
        deeplinkInterceptor: DeeplinkOpenerImpl
    ): UriHandler {
        return deeplinkInterceptor
    }

    @Provides
    fun provideTranslationSettings(
        application: Application
    ): BinaryPayload = (application as MapBase).translationSettings

    @Provides
    fun provideHardeningSettings(
        application: Application
    ): HardeningSettings = (application as MapBase).hardeningSettings

    @Provides
    fun provideMapSettings(
        application: Application
    ): ActivityAware = (application as MapBase)

    @Provides
    fun provideAppCoroutineScope(
        applicationCoroutineScopeProvider: ScopeProvider
    ): CoroutineScopeProvider = applicationCoroutineScopeProvider

    @Provides
    fun provideLogsScope(
        logsCoroutineScopeProvider: GlobalScopeProvider
    ): CoroutineScopeProvider2 = logsCoroutineScopeProvider

    @Provides
    @Singleton
    fun provideLoggingService(
        buildType: BuildType,
        loggingService: LogStore
    ): Logger3 = when (buildType) {
        BuildType.DEBUG -> LevelAwareLogger(loggingService)
        BuildType.RELEASE -> NoOpLogger(loggingService)
    }
}
