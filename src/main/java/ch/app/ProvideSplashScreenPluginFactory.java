/*
 * Dagger factory that adds the splash-screen BrowserPlugin. get resolves a DefaultAuthenticator
 * and passes it to the module's provideSplashScreenPlugin method; checkNotNullFromProvides throws
 * a NullPointerException if the module returns null. create only wraps the module and the
 * provider.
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
public final class ProvideSplashScreenPluginFactory implements Factory<BrowserPlugin> {
  public final SplashScreenModule module;

  public final Provider<DefaultAuthenticator> defaultAuthenticatorProvider;

  public ProvideSplashScreenPluginFactory(SplashScreenModule module,
      Provider<DefaultAuthenticator> defaultAuthenticatorProvider) {
    this.module = module;
    this.defaultAuthenticatorProvider = defaultAuthenticatorProvider;
  }

  @Override
  public BrowserPlugin get() {
    // Each call asks the module again, so no plugin instance is kept by this factory.
    return provideSplashScreenPlugin(module, defaultAuthenticatorProvider.get());
  }

  public static ProvideSplashScreenPluginFactory create(SplashScreenModule module,
      Provider<DefaultAuthenticator> defaultAuthenticatorProvider) {
    return new ProvideSplashScreenPluginFactory(module, defaultAuthenticatorProvider);
  }

  public static BrowserPlugin provideSplashScreenPlugin(SplashScreenModule instance,
      DefaultAuthenticator defaultAuthenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashScreenPlugin(defaultAuthenticator));
  }
}
