/*
 * Exposes CoreModule's provideActionDispatcher method as a MessageListener binding. get() resolves
 * an ActionDispatcher and hands it, together with the module instance, to the static
 * provideActionDispatcher, which calls the module method.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideActionDispatcherFactory implements Factory<MessageListener> {

    /**
     * Module instance whose method produces the listener; the same instance is used for every
     * get().
     */
    public final CoreModule module;
    public final javax.inject.Provider<ActionDispatcher> paramProvider;

    public ProvideActionDispatcherFactory(CoreModule module, javax.inject.Provider<ActionDispatcher> paramProvider) {
        this.module = module;
        this.paramProvider = paramProvider;
    }

    @Override
    public MessageListener get() {
        return provideActionDispatcher(module, paramProvider.get());
    }

    public static ProvideActionDispatcherFactory create(CoreModule module, javax.inject.Provider<ActionDispatcher> paramProvider) {
        return new ProvideActionDispatcherFactory(module, paramProvider);
    }

    public static MessageListener provideActionDispatcher(CoreModule instance, ActionDispatcher dispatcher) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so get() never yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideActionDispatcher(dispatcher));
    }
}
