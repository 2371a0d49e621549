/*
 * Provides a BrowserPlugin from TransaktModule.provideTransaktPlugin, fed with the
 * ActivityConnectionBinder its provider returns. The same TransaktModule type also supplies
 * AuthClient through AuthClientFactory; here each get() repeats the provider lookup and the module
 * call with no caching.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigFactoryO implements Factory<BrowserPlugin> {
  public final TransaktModule module;

  public final Provider<ActivityConnectionBinder> providerProvider;

  public ConfigFactoryO(TransaktModule module, Provider<ActivityConnectionBinder> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provideConfig(module, providerProvider.get());
  }

  public static ConfigFactoryO create(TransaktModule module,
      Provider<ActivityConnectionBinder> providerProvider) {
    return new ConfigFactoryO(module, providerProvider);
  }

  // A null result from provideTransaktPlugin becomes a NullPointerException via
  // checkNotNullFromProvides rather than an injected null.
  public static BrowserPlugin provideConfig(TransaktModule instance,
      ActivityConnectionBinder provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransaktPlugin(provider));
  }
}
