/*
 * get() resolves the OrientationResolver provider and then the BrowserActionHandler provider, and
 * passes both with the module to the static provideOrientationResolver. That method calls the
 * module method and rejects a null result. No scope is declared, so each call yields whatever the
 * module method returns for that call, while create and the constructor only store the module and
 * the two providers.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that builds SecureBrowserOrientationResolver from SecureBrowserModule, an OrientationResolver and a
 * BrowserActionHandler.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideOrientationResolverFactory implements Factory<SecureBrowserOrientationResolver> {

    /**
     * Module instance used for every get(); it is the receiver of provideOrientationResolver.
     */
    public final SecureBrowserModule module;

    public final javax.inject.Provider<OrientationResolver> orientationResolverProvider;

    public final javax.inject.Provider<BrowserActionHandler> actionHandlerProvider;

    public ProvideOrientationResolverFactory(
            SecureBrowserModule module,
            javax.inject.Provider<OrientationResolver> orientationResolverProvider,
            javax.inject.Provider<BrowserActionHandler> actionHandlerProvider) {
        this.module = module;
        this.orientationResolverProvider = orientationResolverProvider;
        this.actionHandlerProvider = actionHandlerProvider;
    }

    @Override
    public SecureBrowserOrientationResolver get() {
        // Argument order follows the module method: the resolver first, the action handler second.
        return provideOrientationResolver(module, orientationResolverProvider.get(), actionHandlerProvider.get());
    }

    public static ProvideOrientationResolverFactory create(
            SecureBrowserModule module,
            javax.inject.Provider<OrientationResolver> orientationResolverProvider,
            javax.inject.Provider<BrowserActionHandler> actionHandlerProvider) {
        return new ProvideOrientationResolverFactory(module, orientationResolverProvider, actionHandlerProvider);
    }

    public static SecureBrowserOrientationResolver provideOrientationResolver(
            SecureBrowserModule instance,
            OrientationResolver orientationResolver,
            BrowserActionHandler actionHandler) {
        // A null result from the module method throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideOrientationResolver(orientationResolver, actionHandler));
    }
}
