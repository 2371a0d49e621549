/*
 * Dagger members injector that fills the fields of a PinDialogFragment. It sets the security
 * service from the WindowBinder provider first, through SecureDialogFragmentMembersInjector, and
 * then sets the presenter. create returns it typed as MembersInjector, so callers see only
 * injectMembers.
 */
package ch.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PinEntryFragmentMembersInjector implements MembersInjector<PinDialogFragment> {
  public final Provider<WindowBinder> dependencyProvider;

  public final Provider<PinEntryDialogContract.Presenter> presenterFactoryProvider;

  public PinEntryFragmentMembersInjector(Provider<WindowBinder> dependencyProvider,
      Provider<PinEntryDialogContract.Presenter> presenterFactoryProvider) {
    this.dependencyProvider = dependencyProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<PinDialogFragment> create(
      Provider<WindowBinder> dependencyProvider,
      Provider<PinEntryDialogContract.Presenter> presenterFactoryProvider) {
    return new PinEntryFragmentMembersInjector(dependencyProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(PinDialogFragment instance) {
    // The base-class field is set before the fragment's own presenter field. Both providers are
    // asked again on every injectMembers call.
    SecureDialogFragmentMembersInjector.injectSecurityService(instance, dependencyProvider.get());
    injectPresenter(instance, presenterFactoryProvider.get());
  }

  @InjectedFieldSignature("ch.clx.map.pin.PinEntryFragment.presenter")
  public static void injectPresenter(PinDialogFragment instance,
      PinEntryDialogContract.Presenter presenter) {
    // Writes the field directly, so presenter must stay non-private and visible from this package.
    instance.presenter = presenter;
  }
}
