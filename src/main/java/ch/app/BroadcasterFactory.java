/*
 * The module and storage provider are fixed at construction. Generated code can use create or the
 * static provideBroadcaster to build the factory or the value without going through get().
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for Broadcaster. Each get() resolves a DefaultStorage and hands it to
 * ProfileModule.provideBroadcaster.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BroadcasterFactory implements Factory<Broadcaster> {
    public final ProfileModule module;

    public final Provider<DefaultStorage> provider;

    public BroadcasterFactory(ProfileModule module,
                              Provider<DefaultStorage> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Broadcaster get() {
        // A DefaultStorage is requested from the provider on every call, so whether one is shared
        // depends on that provider's binding.
        return provideBroadcaster(module, provider.get());
    }

    public static BroadcasterFactory create(ProfileModule module,
                                            Provider<DefaultStorage> provider) {
        return new BroadcasterFactory(module, provider);
    }

    public static Broadcaster provideBroadcaster(ProfileModule instance,
                                                 DefaultStorage deviceServiceAuthStorage) {
        // Throws a NullPointerException when the module returns null, so a null Broadcaster fails
        // when it is provided rather than later when it is used.
        return Preconditions.checkNotNullFromProvides(instance.provideBroadcaster(deviceServiceAuthStorage));
    }
}
