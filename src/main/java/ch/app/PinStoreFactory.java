/*
 * Dagger factory that obtains a PinStore from PinModule's providePinStorage and passes it a
 * PinManager resolved from the provider on each get(). The static methods let generated code build
 * the factory or the store directly.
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
public final class PinStoreFactory implements Factory<PinStore> {
    public final PinModule module;

    public final Provider<PinManager> provider;

    public PinStoreFactory(PinModule module, Provider<PinManager> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public PinStore get() {
        return providePinStore(module, provider.get());
    }

    public static PinStoreFactory create(PinModule module,
                                         Provider<PinManager> provider) {
        return new PinStoreFactory(module, provider);
    }

    public static PinStore providePinStore(PinModule instance,
                                           PinManager pinManager) {
        // Throws a NullPointerException if the module returns null, so this factory never hands
        // out a null PinStore.
        return Preconditions.checkNotNullFromProvides(instance.providePinStorage(pinManager));
    }
}
