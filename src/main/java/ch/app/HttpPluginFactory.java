/*
 * Holds the SessionModule instance directly and the notification plugin behind a provider. get()
 * resolves the plugin and calls the static provideBrowserPlugin, which invokes the module's
 * provideHttpPlugin. Whatever that method returns is what this factory hands out as a
 * BrowserPlugin.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory; each get() resolves a DefaultNotificationPlugin and hands it to
 * SessionModule.provideHttpPlugin.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HttpPluginFactory implements Factory<BrowserPlugin> {
  public final SessionModule module;

  public final Provider<DefaultNotificationPlugin> notificationPluginProvider;

  public HttpPluginFactory(SessionModule module,
      Provider<DefaultNotificationPlugin> notificationPluginProvider) {
    this.module = module;
    this.notificationPluginProvider = notificationPluginProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provideBrowserPlugin(module, notificationPluginProvider.get());
  }

  public static HttpPluginFactory create(SessionModule module,
      Provider<DefaultNotificationPlugin> notificationPluginProvider) {
    return new HttpPluginFactory(module, notificationPluginProvider);
  }

  public static BrowserPlugin provideBrowserPlugin(SessionModule instance,
      DefaultNotificationPlugin notificationPlugin) {
    // A null from provideHttpPlugin throws a NullPointerException here, so the module method must
    // not return null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpPlugin(notificationPlugin));
  }
}
