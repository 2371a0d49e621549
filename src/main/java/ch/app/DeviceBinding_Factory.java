package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceBinding_Factory implements Factory<DeviceBinding> {
  public final Provider<DeviceSession> deviceSessionProvider;

  public final Provider<SessionStore> sessionStoreProvider;

  public final Provider<ChallengeStore> challengeStoreProvider;

  public final Provider<DeviceProfile> deviceProfileProvider;

  public DeviceBinding_Factory(Provider<DeviceSession> deviceSessionProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<ChallengeStore> challengeStoreProvider, Provider<DeviceProfile> deviceProfileProvider) {
    this.deviceSessionProvider = deviceSessionProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.challengeStoreProvider = challengeStoreProvider;
    this.deviceProfileProvider = deviceProfileProvider;
  }

  @Override
  public DeviceBinding get() {
    // Providers are resolved in constructor order. One that throws stops the rest from being
    // resolved.
    return newInstance(deviceSessionProvider.get(), sessionStoreProvider.get(), challengeStoreProvider.get(), deviceProfileProvider.get());
  }

  public static DeviceBinding_Factory create(Provider<DeviceSession> deviceSessionProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<ChallengeStore> challengeStoreProvider,
      Provider<DeviceProfile> deviceProfileProvider) {
    return new DeviceBinding_Factory(deviceSessionProvider, sessionStoreProvider, challengeStoreProvider, deviceProfileProvider);
  }

  /**
   * Takes instances directly and skips the providers. The argument order must match the
   * DeviceBinding constructor.
   */
  public static DeviceBinding newInstance(DeviceSession deviceSession, SessionStore sessionStore, ChallengeStore challengeStore,
      DeviceProfile deviceProfile) {
    return new DeviceBinding(deviceSession, sessionStore, challengeStore, deviceProfile);
  }
}
