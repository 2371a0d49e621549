/*
 * Supplies the Logger3 binding by calling ApplicationModule.provideLoggingService with a BuildType
 * and a LogStore taken from two providers. get() resolves both, in that order, and passes them
 * with the module to the static provideLoggingService, which guards the result against null. The
 * Singleton scope in ScopeMetadata is recorded for the component; get() on its own calls the
 * module method every time.
 */
package ch.app;

import ch.clx.map.app.BuildType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProvideLoggingServiceFactory implements Factory<Logger3> {

    public final ApplicationModule module;
    public final javax.inject.Provider<BuildType> buildTypeProvider;
    public final javax.inject.Provider<LogStore> stateProvider;

    public ProvideLoggingServiceFactory(
            ApplicationModule module,
            javax.inject.Provider<BuildType> buildTypeProvider,
            javax.inject.Provider<LogStore> stateProvider) {
        this.module = module;
        this.buildTypeProvider = buildTypeProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public Logger3 get() {
        return provideLoggingService(module, buildTypeProvider.get(), stateProvider.get());
    }

    public static ProvideLoggingServiceFactory create(
            ApplicationModule module,
            javax.inject.Provider<BuildType> buildTypeProvider,
            javax.inject.Provider<LogStore> stateProvider) {
        return new ProvideLoggingServiceFactory(module, buildTypeProvider, stateProvider);
    }

    public static Logger3 provideLoggingService(
            ApplicationModule instance, BuildType buildType, LogStore state) {
        // A null return from the module method raises NullPointerException here instead of
        // reaching the code that receives the logger.
        return Preconditions.checkNotNullFromProvides(instance.provideLoggingService(buildType, state));
    }
}
