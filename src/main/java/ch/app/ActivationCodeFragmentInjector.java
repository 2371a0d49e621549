/*
 * Fills the injectable members of an ActivationCodeDialog from two providers. The window binder
 * goes through SecureDialogFragmentMembersInjector.injectSecurityService, then the presenter is
 * written straight into the dialog's presenter field. Each injectMembers call asks both providers
 * again, so their own bindings decide whether the same objects come back.
 */
package ch.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivationCodeFragmentInjector implements MembersInjector<ActivationCodeDialog> {
  public final Provider<WindowBinder> sessionProvider;

  public final Provider<ActivationCodeContract.Presenter> presenterProvider;

  public ActivationCodeFragmentInjector(Provider<WindowBinder> sessionProvider,
      Provider<ActivationCodeContract.Presenter> presenterProvider) {
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivationCodeDialog> create(
      Provider<WindowBinder> sessionProvider,
      Provider<ActivationCodeContract.Presenter> presenterProvider) {
    return new ActivationCodeFragmentInjector(sessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ActivationCodeDialog instance) {
    // The security service is set before the presenter, following the call order here.
    SecureDialogFragmentMembersInjector.injectSecurityService(instance, sessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ch.clx.map.activation_code_authenticator.ActivationCodeFragment.presenter")
  public static void injectPresenter(ActivationCodeDialog instance,
      ActivationCodeContract.Presenter presenter) {
    // Being static, this can set the presenter without a provider, but only while the field stays
    // visible to this class.
    instance.presenter = presenter;
  }
}
