/*
 * Supplies a BrowserPlugin by handing a DefaultPlugin6 from its provider to
 * DesignModule.bindDesignPlugin. create builds the factory, and provideInstance makes the module
 * call directly, which get() also uses.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory that asks DesignModule for the BrowserPlugin on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemProviderFactory implements Factory<BrowserPlugin> {
  public final DesignModule module;

  public final Provider<DefaultPlugin6> inputProvider;

  public ItemProviderFactory(DesignModule module, Provider<DefaultPlugin6> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provideInstance(module, inputProvider.get());
  }

  public static ItemProviderFactory create(DesignModule module,
      Provider<DefaultPlugin6> inputProvider) {
    return new ItemProviderFactory(module, inputProvider);
  }

  public static BrowserPlugin provideInstance(DesignModule module, DefaultPlugin6 input) {
    // A null returned by bindDesignPlugin becomes a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.bindDesignPlugin(input));
  }
}
