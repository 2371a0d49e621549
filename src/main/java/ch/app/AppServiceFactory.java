/*
 * Dagger factory producing AllowedPermissionsProvider objects from an Application and a Logger3.
 * get resolves both providers and passes the results to newInstance, which just calls the
 * constructor; create only wraps the constructor. No scope is declared, so nothing is cached
 * between calls.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppServiceFactory implements Factory<AllowedPermissionsProvider> {
    public final Provider<Application> applicationProvider;

    public final Provider<Logger3> loggerProvider;

    public AppServiceFactory(Provider<Application> applicationProvider, Provider<Logger3> loggerProvider) {
        this.applicationProvider = applicationProvider;
        this.loggerProvider = loggerProvider;
    }

    public static AppServiceFactory create(Provider<Application> applicationProvider, Provider<Logger3> loggerProvider) {
        return new AppServiceFactory(applicationProvider, loggerProvider);
    }

    public static AllowedPermissionsProvider newInstance(Application application, Logger3 logger3) {
        return new AllowedPermissionsProvider(application, logger3);
    }

    /**
     * Resolves the application first, then the logger, on every call, and each call returns a new
     * AllowedPermissionsProvider.
     */
    @Override
    public AllowedPermissionsProvider get() {
        return newInstance(this.applicationProvider.get(), this.loggerProvider.get());
    }
}
