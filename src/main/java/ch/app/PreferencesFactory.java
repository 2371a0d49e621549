package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory that builds UriValidator through SecureBrowserModule.provideUrlChecker. It resolves a
 * ConfiguredUrlChecker from its provider on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PreferencesFactory implements Factory<UriValidator> {
    public final SecureBrowserModule module;

    public final Provider<ConfiguredUrlChecker> provider;

    public PreferencesFactory(SecureBrowserModule module,
                              Provider<ConfiguredUrlChecker> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public UriValidator get() {
        return providePreferences(module, provider.get());
    }

    public static PreferencesFactory create(SecureBrowserModule module,
                                            Provider<ConfiguredUrlChecker> provider) {
        return new PreferencesFactory(module, provider);
    }

    /**
     * Shared by get() and by components. It throws when the module returns null, so callers never
     * receive a null UriValidator.
     */
    public static UriValidator providePreferences(SecureBrowserModule instance,
                                                 ConfiguredUrlChecker configuredUrlChecker) {
        return Preconditions.checkNotNullFromProvides(instance.provideUrlChecker(configuredUrlChecker));
    }
}
