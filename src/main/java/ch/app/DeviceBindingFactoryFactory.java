/*
 * Stateless Dagger factory for DeviceBindingFactory that needs no inputs. create returns one
 * shared factory instance, while get builds a new DeviceBindingFactory on every call.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceBindingFactoryFactory implements Factory<DeviceBindingFactory> {
    @Override
    public DeviceBindingFactory get() {
        return provideNotificationManager();
    }

    public static DeviceBindingFactoryFactory create() {
        return InstanceHolder.getInstance();
    }

    public static DeviceBindingFactory provideNotificationManager() {
        return new DeviceBindingFactory();
    }

    /**
     * Nested holder, so INSTANCE is built when the holder class is first used; the JVM initialises
     * the class only once.
     */
    public static final class InstanceHolder {
        public static final DeviceBindingFactoryFactory INSTANCE = new DeviceBindingFactoryFactory();

        public static DeviceBindingFactoryFactory getInstance() {
            return INSTANCE;
        }
    }
}
