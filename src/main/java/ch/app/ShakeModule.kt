/*
 * Serves ShakeDetector wherever PageLoadListener is injected and adds DeviceBindingFactory to the
 * shared BrowserPlugin set, both in the singleton component.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class ShakeModule {
    @Provides
    fun provideShakeDetector(shakeDetector: ShakeDetector): PageLoadListener =
        shakeDetector

    @Provides
    @IntoSet // without intoSet one can't get multiple plugins
    fun provideShakePlugin(shakePlugin: DeviceBindingFactory): BrowserPlugin =
        shakePlugin
}
