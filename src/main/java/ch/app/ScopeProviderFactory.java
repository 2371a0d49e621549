/*
 * Supplies ScopeProvider objects built around a DispatcherProvider taken from one provider; get()
 * resolves it, and newInstance calls the constructor. The binding is unscoped, so each get()
 * yields a new ScopeProvider.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScopeProviderFactory implements Factory<ScopeProvider> {

    /**
     * Provider of the DispatcherProvider, resolved once per get().
     */
    public final javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider;

    public ScopeProviderFactory(
            javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider) {
        this.dispatcherProviderProvider = dispatcherProviderProvider;
    }

    @Override
    public ScopeProvider get() {
        return newInstance(dispatcherProviderProvider.get());
    }

    public static ScopeProviderFactory create(
            javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider) {
        return new ScopeProviderFactory(dispatcherProviderProvider);
    }

    public static ScopeProvider newInstance(DispatcherProvider dispatcherProvider) {
        return new ScopeProvider(dispatcherProvider);
    }
}
