/*
 * Dagger factory that turns a CameraMessageHandler into a BrowserPlugin through
 * CameraModule.provideCameraPlugin. Being unscoped, it fetches the handler on each get.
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
public final class TokenProviderFactory2 implements Factory<BrowserPlugin> {
  public final CameraModule module;

  public final Provider<CameraMessageHandler> handlerProvider;

  public TokenProviderFactory2(CameraModule module,
      Provider<CameraMessageHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public BrowserPlugin get() {
    return newInstance(module, handlerProvider.get());
  }

  public static TokenProviderFactory2 create(CameraModule module,
      Provider<CameraMessageHandler> handlerProvider) {
    return new TokenProviderFactory2(module, handlerProvider);
  }

  /**
   * Static path for callers that already hold a handler; a null plugin from the module fails here
   * with a NullPointerException.
   */
  public static BrowserPlugin newInstance(CameraModule module, CameraMessageHandler handler) {
    return Preconditions.checkNotNullFromProvides(module.provideCameraPlugin(handler));
  }
}
