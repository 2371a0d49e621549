/*
 * Dagger factory that adds the push-TAN BrowserPlugin. get resolves a PushTanMessageRegistrar and
 * passes it to the module's providePushTanPlugin method; checkNotNullFromProvides throws a
 * NullPointerException if the module returns null. create only wraps the module and the provider.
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
public final class ProvidePushTanPluginFactory implements Factory<BrowserPlugin> {
  public final PushTanModule module;

  public final Provider<PushTanMessageRegistrar> pushTanMessageRegistrarProvider;

  public ProvidePushTanPluginFactory(PushTanModule module,
      Provider<PushTanMessageRegistrar> pushTanMessageRegistrarProvider) {
    this.module = module;
    this.pushTanMessageRegistrarProvider = pushTanMessageRegistrarProvider;
  }

  @Override
  public BrowserPlugin get() {
    // Each call asks the module again, so no plugin instance is kept by this factory.
    return providePushTanPlugin(module, pushTanMessageRegistrarProvider.get());
  }

  public static ProvidePushTanPluginFactory create(PushTanModule module,
      Provider<PushTanMessageRegistrar> pushTanMessageRegistrarProvider) {
    return new ProvidePushTanPluginFactory(module, pushTanMessageRegistrarProvider);
  }

  public static BrowserPlugin providePushTanPlugin(PushTanModule instance,
      PushTanMessageRegistrar pushTanMessageRegistrar) {
    return Preconditions.checkNotNullFromProvides(instance.providePushTanPlugin(pushTanMessageRegistrar));
  }
}
