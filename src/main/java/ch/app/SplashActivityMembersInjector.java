/*
 * Dagger members injector that sets the presenter field of a SplashActivity. injectMembers obtains
 * a presenter from the stored provider and hands it to the static injectPresenter, which writes
 * the field directly. That direct write from another package requires the field to be accessible.
 */
package ch.app;

import ch.clx.map.splash_screen.SplashActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  public final Provider<ShieldActivityPresenter> presenterProvider;

  public SplashActivityMembersInjector(Provider<ShieldActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ShieldActivityPresenter> presenterProvider) {
    return new SplashActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // One presenter is requested from the provider per injection. Whether it is shared across
    // activities depends on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ch.clx.map.splash_screen.SplashActivity.presenter")
  public static void injectPresenter(SplashActivity instance,
      ShieldActivityPresenter presenter) {
    // Overwrites any presenter already in the field, so injecting twice replaces it.
    instance.presenter = presenter;
  }
}
