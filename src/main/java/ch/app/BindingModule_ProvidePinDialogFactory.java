/*
 * Dagger factory that builds a PinAuthenticator through PinModule.providePinDialog from a
 * PinEntryController and a PinService. get() resolves both providers, the controller first, and
 * passes them to the static provideInstance. No scope is declared, so the module is asked for a
 * new PinAuthenticator on each get().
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
public final class BindingModule_ProvidePinDialogFactory implements Factory<PinAuthenticator> {
  public final PinModule module;

  /**
   * Supplies the first providePinDialog argument, a PinEntryController, whatever the field name
   * suggests.
   */
  public final Provider<PinEntryController> certificateInfoProvider;

  /**
   * Supplies the second argument, a PinService.
   */
  public final Provider<PinService> challengeInfoProvider;

  public BindingModule_ProvidePinDialogFactory(PinModule module, Provider<PinEntryController> certificateInfoProvider,
      Provider<PinService> challengeInfoProvider) {
    this.module = module;
    this.certificateInfoProvider = certificateInfoProvider;
    this.challengeInfoProvider = challengeInfoProvider;
  }

  @Override
  public PinAuthenticator get() {
    // If the controller provider throws, the service provider is never called.
    return provideInstance(module, certificateInfoProvider.get(), challengeInfoProvider.get());
  }

  public static BindingModule_ProvidePinDialogFactory create(PinModule module,
      Provider<PinEntryController> certificateInfoProvider, Provider<PinService> challengeInfoProvider) {
    return new BindingModule_ProvidePinDialogFactory(module, certificateInfoProvider, challengeInfoProvider);
  }

  public static PinAuthenticator provideInstance(PinModule module, PinEntryController certificateInfo,
      PinService challengeInfo) {
    // Argument order must match providePinDialog: controller first, then service. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePinDialog(certificateInfo, challengeInfo));
  }
}
