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
public final class BindingModule_ProvidePinDialogFactory implements Factory<BindingResult> {
  /**
   * Unscoped: nothing is cached, so every get() calls providePinDialog again.
   */
  public final BindingModule module;

  public final Provider<CertificateInfo> certificateInfoProvider;

  public final Provider<ChallengeInfo> challengeInfoProvider;

  public BindingModule_ProvidePinDialogFactory(BindingModule module, Provider<CertificateInfo> certificateInfoProvider,
      Provider<ChallengeInfo> challengeInfoProvider) {
    this.module = module;
    this.certificateInfoProvider = certificateInfoProvider;
    this.challengeInfoProvider = challengeInfoProvider;
  }

  @Override
  public BindingResult get() {
    // Both providers are resolved on each get(), the certificate first and then the challenge, and
    // the module receives them in that order.
    return provideInstance(module, certificateInfoProvider.get(), challengeInfoProvider.get());
  }

  public static BindingModule_ProvidePinDialogFactory create(BindingModule module,
      Provider<CertificateInfo> certificateInfoProvider, Provider<ChallengeInfo> challengeInfoProvider) {
    return new BindingModule_ProvidePinDialogFactory(module, certificateInfoProvider, challengeInfoProvider);
  }

  /**
   * Throws NullPointerException if providePinDialog returns null.
   */
  public static BindingResult provideInstance(BindingModule module, CertificateInfo certificateInfo,
      ChallengeInfo challengeInfo) {
    return Preconditions.checkNotNullFromProvides(module.providePinDialog(certificateInfo, challengeInfo));
  }
}
