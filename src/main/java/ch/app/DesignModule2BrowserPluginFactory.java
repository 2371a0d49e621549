/*
 * Dagger factory yielding a BrowserPlugin through DesignModule2. get() resolves a DefaultPlugin
 * and passes it to the module's provideDesignPlugin method, and that method's result becomes the
 * plugin binding.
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
public final class DesignModule2BrowserPluginFactory implements Factory<BrowserPlugin> {
  public final DesignModule2 module;

  public final Provider<DefaultPlugin> pluginProvider;

  public DesignModule2BrowserPluginFactory(DesignModule2 module, Provider<DefaultPlugin> pluginProvider) {
    this.module = module;
    this.pluginProvider = pluginProvider;
  }

  @Override
  public BrowserPlugin get() {
    // A DefaultPlugin is requested from its provider on each call; whether it is shared depends on
    // that binding's scope.
    return provideBrowserPlugin(module, pluginProvider.get());
  }

  public static DesignModule2BrowserPluginFactory create(DesignModule2 module,
      Provider<DefaultPlugin> pluginProvider) {
    return new DesignModule2BrowserPluginFactory(module, pluginProvider);
  }

  public static BrowserPlugin provideBrowserPlugin(DesignModule2 instance, DefaultPlugin plugin) {
    // A null from provideDesignPlugin raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDesignPlugin(plugin));
  }
}
