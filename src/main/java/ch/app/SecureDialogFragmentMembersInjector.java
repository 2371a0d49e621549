/*
 * Dagger members injector for SecureDialogFragment with a single field. injectMembers resolves the
 * WindowBinder provider and writes the value into the fragment's securityService through the
 * static helper, which the component can also call directly.
 */
package ch.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SecureDialogFragmentMembersInjector implements MembersInjector<SecureDialogFragment> {
  /**
   * Despite its name this holds a provider, and it is resolved once per injectMembers call.
   */
  public final Provider<WindowBinder> securityService;

  public SecureDialogFragmentMembersInjector(Provider<WindowBinder> securityService) {
    this.securityService = securityService;
  }

  @Override
  public void injectMembers(SecureDialogFragment instance) {
    injectSecurityService(instance, securityService.get());
  }

  public static MembersInjector<SecureDialogFragment> create(
      Provider<WindowBinder> securityService) {
    return new SecureDialogFragmentMembersInjector(securityService);
  }

  @InjectedFieldSignature("ch.clx.map.core.SecureDialogFragment.securityService")
  public static void injectSecurityService(SecureDialogFragment instance,
      WindowBinder securityService) {
    instance.securityService = securityService;
  }
}
