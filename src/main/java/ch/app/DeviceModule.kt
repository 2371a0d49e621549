package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Consumers asking for DeviceProperties receive DeviceInfoProvider; the device properties plugin
 * joins the BrowserPlugin set.
 */
@Module
@InstallIn(SingletonComponent::class)
class DeviceModule {

    @Provides
    fun provideDeviceProperties(deviceInfoProvider: DeviceInfoProvider): DeviceProperties = deviceInfoProvider

    @Provides
    @IntoSet
    fun provideDevicePropertiesPlugin(devicePropertiesRegistrar: DevicePropertiesRegistrar): BrowserPlugin =
        devicePropertiesRegistrar
}
