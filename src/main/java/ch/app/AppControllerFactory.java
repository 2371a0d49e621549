/*
 * Supplies AppController objects from five providers: hardening settings, the Application, a
 * task-hijacking detector, a keyboard check and a screen-reader policy. get() resolves each
 * provider once, in constructor order, and forwards the values to newInstance, which calls the
 * AppController constructor. The Singleton scope in ScopeMetadata is recorded for the component;
 * get() itself still constructs a fresh AppController on every call.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/** Factory for creating {@code AppController} instances. */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppControllerFactory implements Factory<AppController> {

    /**
     * One provider per AppController constructor argument, in constructor order.
     */
    public final javax.inject.Provider<HardeningSettings> hardeningSettingsProvider;
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<TaskHijackingDetector> taskHijackingDetectorProvider;
    public final javax.inject.Provider<UntrustedKeyboardCheck> untrustedKeyboardCheckProvider;
    public final javax.inject.Provider<UntrustedScreenReaderPolicy> untrustedScreenReaderPolicyProvider;

    /**
     * Keeps the five providers without resolving them, so the dependencies are fetched lazily at
     * get() time rather than when the factory is built.
     */
    public AppControllerFactory(
            javax.inject.Provider<HardeningSettings> hardeningSettingsProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<TaskHijackingDetector> taskHijackingDetectorProvider,
            javax.inject.Provider<UntrustedKeyboardCheck> untrustedKeyboardCheckProvider,
            javax.inject.Provider<UntrustedScreenReaderPolicy> untrustedScreenReaderPolicyProvider) {
        this.hardeningSettingsProvider = hardeningSettingsProvider;
        this.applicationProvider = applicationProvider;
        this.taskHijackingDetectorProvider = taskHijackingDetectorProvider;
        this.untrustedKeyboardCheckProvider = untrustedKeyboardCheckProvider;
        this.untrustedScreenReaderPolicyProvider = untrustedScreenReaderPolicyProvider;
    }

    @Override
    public AppController get() {
        // Each call resolves all five providers again, so if a provider returns a new object per
        // call, each new AppController also receives new dependencies.
        return newInstance(hardeningSettingsProvider.get(), applicationProvider.get(), taskHijackingDetectorProvider.get(), untrustedKeyboardCheckProvider.get(), untrustedScreenReaderPolicyProvider.get());
    }

    /**
     * Static factory used in place of the constructor; it only wraps the five providers in a new
     * factory.
     */
    public static AppControllerFactory create(
            javax.inject.Provider<HardeningSettings> hardeningSettingsProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<TaskHijackingDetector> taskHijackingDetectorProvider,
            javax.inject.Provider<UntrustedKeyboardCheck> untrustedKeyboardCheckProvider,
            javax.inject.Provider<UntrustedScreenReaderPolicy> untrustedScreenReaderPolicyProvider) {
        return new AppControllerFactory(hardeningSettingsProvider, applicationProvider, taskHijackingDetectorProvider, untrustedKeyboardCheckProvider, untrustedScreenReaderPolicyProvider);
    }

    /**
     * Constructs AppController straight from resolved values, exactly as get() does once it has
     * called every provider.
     */
    public static AppController newInstance(
            HardeningSettings hardeningSettings,
            Application application,
            TaskHijackingDetector taskHijackingDetector,
            UntrustedKeyboardCheck untrustedKeyboardCheck,
            UntrustedScreenReaderPolicy untrustedScreenReaderPolicy) {
        return new AppController(hardeningSettings, application, taskHijackingDetector, untrustedKeyboardCheck, untrustedScreenReaderPolicy);
    }
}
