package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvideVibratorServiceFactory implements Factory<DeviceProfile> {
  /**
   * No scope: get() re-reads serverResponseProvider and calls the module each time, so every call
   * returns a new result.
   */
  public final AuthModule module;

  public final Provider<ServerResponse> serverResponseProvider;

  public AuthModule_ProvideVibratorServiceFactory(AuthModule module, Provider<ServerResponse> serverResponseProvider) {
    this.module = module;
    this.serverResponseProvider = serverResponseProvider;
  }

  @Override
  public DeviceProfile get() {
    return provideInstance(module, serverResponseProvider.get());
  }

  public static AuthModule_ProvideVibratorServiceFactory create(AuthModule module,
      Provider<ServerResponse> serverResponseProvider) {
    return new AuthModule_ProvideVibratorServiceFactory(module, serverResponseProvider);
  }

  /**
   * Rejects a null result of provideVibratorService with NullPointerException.
   */
  public static DeviceProfile provideInstance(AuthModule module, ServerResponse serverResponse) {
    return Preconditions.checkNotNullFromProvides(module.provideVibratorService(serverResponse));
  }
}
