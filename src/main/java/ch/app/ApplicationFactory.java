/*
 * Dagger factory for the singleton-scoped UserAgentProvider. get resolves the Application,
 * DeviceProperties and MessageRegistrar providers in that order and passes the results to
 * newInstance, the only place the constructor is called. create wraps the three providers without
 * resolving any of them.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata(value="javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationFactory
implements Factory<UserAgentProvider> {
    /**
     * Field names do not follow the types they supply. configProvider yields DeviceProperties and
     * sessionProvider yields MessageRegistrar. Every signature takes them in the order
     * application, device properties, registrar.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<DeviceProperties> configProvider;
    public final Provider<MessageRegistrar> sessionProvider;

    public ApplicationFactory(Provider<Application> applicationProvider, Provider<DeviceProperties> configProvider, Provider<MessageRegistrar> sessionProvider) {
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public UserAgentProvider get() {
        return ApplicationFactory.newInstance(this.applicationProvider.get(), this.configProvider.get(), this.sessionProvider.get());
    }

    public static ApplicationFactory create(Provider<Application> applicationProvider, Provider<DeviceProperties> configProvider, Provider<MessageRegistrar> sessionProvider) {
        return new ApplicationFactory(applicationProvider, configProvider, sessionProvider);
    }

    public static UserAgentProvider newInstance(Application application, DeviceProperties deviceProperties, MessageRegistrar messageRegistrar) {
        return new UserAgentProvider(application, deviceProperties, messageRegistrar);
    }
}
