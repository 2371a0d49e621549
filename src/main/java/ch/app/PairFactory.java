/*
 * Dagger factory that builds a DeviceKeyGenerator from DeviceProperties and a Base64Codec. Nothing
 * is cached: every get resolves both providers and constructs a new generator.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PairFactory implements Factory<DeviceKeyGenerator> {
    public final Provider<DeviceProperties> devicePropertiesProvider;

    public final Provider<Base64Codec> base64CodecProvider;

    public PairFactory(Provider<DeviceProperties> devicePropertiesProvider, Provider<Base64Codec> base64CodecProvider) {
        this.devicePropertiesProvider = devicePropertiesProvider;
        this.base64CodecProvider = base64CodecProvider;
    }

    @Override
    public DeviceKeyGenerator get() {
        // DeviceProperties is resolved before the codec.
        return provideRegistrationInfo(devicePropertiesProvider.get(), base64CodecProvider.get());
    }

    public static PairFactory create(Provider<DeviceProperties> devicePropertiesProvider,
            Provider<Base64Codec> base64CodecProvider) {
        return new PairFactory(devicePropertiesProvider, base64CodecProvider);
    }

    /**
     * Builds from already resolved values, so it can be used without a factory instance.
     */
    public static DeviceKeyGenerator provideRegistrationInfo(DeviceProperties deviceProperties,
            Base64Codec base64Codec) {
        return new DeviceKeyGenerator(deviceProperties, base64Codec);
    }
}
