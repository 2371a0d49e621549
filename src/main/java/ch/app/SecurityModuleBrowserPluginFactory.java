/*
 * Dagger factory yielding a BrowserPlugin through SecurityModule. get() resolves a NoOpBindingB
 * and passes it to the module's provideSecurityPlugin method, and that method's result becomes the
 * plugin.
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
public final class SecurityModuleBrowserPluginFactory implements Factory<BrowserPlugin> {
  public final SecurityModule module;

  public final Provider<NoOpBindingB> bindingProvider;

  public SecurityModuleBrowserPluginFactory(SecurityModule module,
      Provider<NoOpBindingB> bindingProvider) {
    this.module = module;
    this.bindingProvider = bindingProvider;
  }

  @Override
  public BrowserPlugin get() {
    // Each call fetches a binding from the provider and reuses the module held since construction.
    return provideBrowserPlugin(module, bindingProvider.get());
  }

  public static SecurityModuleBrowserPluginFactory create(SecurityModule module,
      Provider<NoOpBindingB> bindingProvider) {
    return new SecurityModuleBrowserPluginFactory(module, bindingProvider);
  }

  public static BrowserPlugin provideBrowserPlugin(SecurityModule instance, NoOpBindingB binding) {
    // A null from provideSecurityPlugin is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityPlugin(binding));
  }
}
