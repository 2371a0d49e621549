/*
 * Dagger factory that builds a ConfiguredUrlChecker from the SecureBrowserConfig its provider
 * yields. get() resolves the provider each time, and the static newInstance constructs a checker
 * without a factory.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfiguredUrlCheckerFactory implements Factory<ConfiguredUrlChecker> {
    public final Provider<SecureBrowserConfig> provider;

    public ConfiguredUrlCheckerFactory(Provider<SecureBrowserConfig> provider) {
        this.provider = provider;
    }

    @Override
    public ConfiguredUrlChecker get() {
        return newInstance(provider.get());
    }

    public static ConfiguredUrlCheckerFactory create(Provider<SecureBrowserConfig> provider) {
        return new ConfiguredUrlCheckerFactory(provider);
    }

    /**
     * Each call constructs a separate checker, because this factory keeps no instance.
     */
    public static ConfiguredUrlChecker newInstance(SecureBrowserConfig secureBrowserConfig2) {
        return new ConfiguredUrlChecker(secureBrowserConfig2);
    }
}
