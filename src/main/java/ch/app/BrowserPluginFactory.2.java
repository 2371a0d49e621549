package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory; each get() resolves a DefaultNotificationPlugin and hands it to
 * HttpModule.provideHttpPlugin.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowserPluginFactory implements Factory<BrowserPlugin> {
  public final HttpModule module;

  public final Provider<DefaultNotificationPlugin> notificationPluginProvider;

  public BrowserPluginFactory(HttpModule module,
      Provider<DefaultNotificationPlugin> notificationPluginProvider) {
    this.module = module;
    this.notificationPluginProvider = notificationPluginProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provideBrowserPlugin(module, notificationPluginProvider.get());
  }

  public static BrowserPluginFactory create(HttpModule module,
      Provider<DefaultNotificationPlugin> notificationPluginProvider) {
    return new BrowserPluginFactory(module, notificationPluginProvider);
  }

  public static BrowserPlugin provideBrowserPlugin(HttpModule instance,
      DefaultNotificationPlugin notificationPlugin) {
    // Rejects a null from the module with NullPointerException, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpPlugin(notificationPlugin));
  }
}
