/*
 * Hilt module in the singleton component that exposes OrientationController as the
 * OrientationProvider and adds EmptyPlugin2 to the set of BrowserPlugin instances.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class CoreBindingsModule {

    @Provides
    fun provideOrientationConfiguration(
        defaultOrientationConfiguration: OrientationController
    ): OrientationProvider = defaultOrientationConfiguration

    /**
     * IntoSet adds one element to an injected Set of BrowserPlugin rather than binding a single
     * value.
     */
    @Provides
    @IntoSet
    fun provideOrientationPlugin(orientationPlugin: EmptyPlugin2): BrowserPlugin = orientationPlugin
}
