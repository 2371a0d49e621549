/*
 * Dagger factory producing HardeningSettings through ApplicationModule.provideHardeningSettings,
 * using an Application taken from a provider. The module is held as a plain reference, while the
 * Application is resolved again on each get; with no scope declared, every call runs the module
 * method again.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HardeningSettingsFactory implements Factory<HardeningSettings> {
    public final ApplicationModule module;
    public final Provider<Application> applicationProvider;

    public HardeningSettingsFactory(ApplicationModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static HardeningSettingsFactory create(ApplicationModule module, Provider<Application> applicationProvider) {
        return new HardeningSettingsFactory(module, applicationProvider);
    }

    /**
     * Dagger's null check turns a null result from the module into a NullPointerException at this
     * point.
     */
    public static HardeningSettings provideHardeningSettings(ApplicationModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideHardeningSettings(application));
    }

    @Override
    public HardeningSettings get() {
        return provideHardeningSettings(this.module, this.applicationProvider.get());
    }
}
