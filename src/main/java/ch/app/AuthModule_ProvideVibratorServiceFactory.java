/*
 * Dagger factory that obtains a LongArrayConsumer from
 * HardwarePluginModule.provideVibratorService, feeding it a VibrationController resolved per call.
 * No scope is declared, so nothing is cached in this class.
 */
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
public final class AuthModule_ProvideVibratorServiceFactory implements Factory<LongArrayConsumer> {
  public final HardwarePluginModule module;

  /**
   * Supplies the VibrationController the module needs; it is resolved again on each get().
   */
  public final Provider<VibrationController> serverResponseProvider;

  public AuthModule_ProvideVibratorServiceFactory(HardwarePluginModule module, Provider<VibrationController> serverResponseProvider) {
    this.module = module;
    this.serverResponseProvider = serverResponseProvider;
  }

  @Override
  public LongArrayConsumer get() {
    // If the provider throws, the module is never reached.
    return provideInstance(module, serverResponseProvider.get());
  }

  public static AuthModule_ProvideVibratorServiceFactory create(HardwarePluginModule module,
      Provider<VibrationController> serverResponseProvider) {
    return new AuthModule_ProvideVibratorServiceFactory(module, serverResponseProvider);
  }

  public static LongArrayConsumer provideInstance(HardwarePluginModule module, VibrationController serverResponse) {
    // Rejects a null module result with a NullPointerException rather than passing it on.
    return Preconditions.checkNotNullFromProvides(module.provideVibratorService(serverResponse));
  }
}
