/*
 * Supplies a DataLoader binding by calling PushTanModule.provideOtpDialogService with a
 * MapSessionStarter and a PushTanMessageRegistrar. get() resolves both providers, the session
 * starter first, and forwards them with the module to the static provideOtpDialogService. The
 * binding is unscoped, so every get() invokes the module method again, and
 * checkNotNullFromProvides turns a null result into a NullPointerException.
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
public final class ProvideOtpDialogServiceFactory implements Factory<DataLoader> {

    /**
     * Module whose method builds the DataLoader; the same instance serves every get() call.
     */
    public final PushTanModule module;
    public final javax.inject.Provider<MapSessionStarter> sessionStarterProvider;
    public final javax.inject.Provider<PushTanMessageRegistrar> registrarProvider;

    public ProvideOtpDialogServiceFactory(
            PushTanModule module,
            javax.inject.Provider<MapSessionStarter> sessionStarterProvider,
            javax.inject.Provider<PushTanMessageRegistrar> registrarProvider) {
        this.module = module;
        this.sessionStarterProvider = sessionStarterProvider;
        this.registrarProvider = registrarProvider;
    }

    @Override
    public DataLoader get() {
        return provideOtpDialogService(module, sessionStarterProvider.get(), registrarProvider.get());
    }

    public static ProvideOtpDialogServiceFactory create(
            PushTanModule module,
            javax.inject.Provider<MapSessionStarter> sessionStarterProvider,
            javax.inject.Provider<PushTanMessageRegistrar> registrarProvider) {
        return new ProvideOtpDialogServiceFactory(module, sessionStarterProvider, registrarProvider);
    }

    public static DataLoader provideOtpDialogService(
            PushTanModule instance, MapSessionStarter sessionStarter, PushTanMessageRegistrar registrar) {
        return Preconditions
            .checkNotNullFromProvides(instance.provideOtpDialogService(sessionStarter, registrar));
    }
}
