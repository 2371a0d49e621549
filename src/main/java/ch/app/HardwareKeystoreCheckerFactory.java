/*
 * Supplies HardwareKeystoreChecker objects, which take no dependencies, through one shared factory
 * instance.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/** Factory for creating {@code HardwareKeystoreChecker} instances. */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HardwareKeystoreCheckerFactory implements Factory<HardwareKeystoreChecker> {

    @Override
    public HardwareKeystoreChecker get() {
        // Builds a new checker on every call; the Singleton scope in ScopeMetadata is left for the
        // component to apply.
        return newInstance();
    }

    /**
     * Returns the same factory every time; SingletonHolder creates it on first access, in the lazy
     * holder idiom.
     */
    public static HardwareKeystoreCheckerFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static HardwareKeystoreChecker newInstance() {
        return new HardwareKeystoreChecker();
    }

    public static final class SingletonHolder {
        public static final HardwareKeystoreCheckerFactory INSTANCE = new HardwareKeystoreCheckerFactory();
    }
}
