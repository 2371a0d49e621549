/*
 * Dagger factory for BrowserPlugin that hands construction to
 * DeviceModule.provideDevicePropertiesPlugin, fed by a DevicePropertiesRegistrar taken from a
 * provider. get resolves the registrar and calls provideBrowserPlugin. The module is held directly
 * rather than through a provider, so the same module serves every call.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrowserPluginFactory implements Factory<BrowserPlugin> {
    public final DeviceModule module;
    public final Provider<DevicePropertiesRegistrar> devicePropertiesRegistrarProvider;

    public BrowserPluginFactory(DeviceModule module, Provider<DevicePropertiesRegistrar> devicePropertiesRegistrarProvider) {
        this.module = module;
        this.devicePropertiesRegistrarProvider = devicePropertiesRegistrarProvider;
    }

    public static BrowserPluginFactory create(DeviceModule module, Provider<DevicePropertiesRegistrar> devicePropertiesRegistrarProvider) {
        return new BrowserPluginFactory(module, devicePropertiesRegistrarProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
     * null plugin never reaches an injection site.
     */
    public static BrowserPlugin provideBrowserPlugin(DeviceModule module, DevicePropertiesRegistrar devicePropertiesRegistrar) {
        return Preconditions.checkNotNullFromProvides(module.provideDevicePropertiesPlugin(devicePropertiesRegistrar));
    }

    @Override
    public BrowserPlugin get() {
        return provideBrowserPlugin(this.module, this.devicePropertiesRegistrarProvider.get());
    }
}
