/*
 * Binds ShieldActivityPresenter as the ViewContracts.ScreenPresenter in the singleton component;
 * the module is internal to its Kotlin module.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal class SplashScreenModule {

    /**
     * Requests for ViewContracts.ScreenPresenter resolve to ShieldActivityPresenter.
     */
    @Provides
    fun provideSplashScreenPresenter(splashScreenPresenter: ShieldActivityPresenter): ViewContracts.ScreenPresenter =
        splashScreenPresenter

    /**
     * Adds DefaultAuthenticator to the multibound BrowserPlugin set.
     */
    @Provides
    @IntoSet
    fun provideSplashScreenPlugin(splashScreenPlugin: DefaultAuthenticator): BrowserPlugin =
        splashScreenPlugin
}
