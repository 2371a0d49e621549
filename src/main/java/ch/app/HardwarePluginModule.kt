/*
 * Hilt singleton module that adds DefaultPlugin3 to the BrowserPlugin set and hands out
 * VibrationController wherever a LongArrayConsumer is injected.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class HardwarePluginModule {
	@Provides
	@IntoSet
	fun provideHardwarePlugin(hardwarePlugin: DefaultPlugin3): BrowserPlugin = hardwarePlugin

	@Provides
	fun provideVibratorService(vibratorService: VibrationController): LongArrayConsumer = vibratorService
}
