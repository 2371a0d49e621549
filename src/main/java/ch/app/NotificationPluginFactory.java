/*
 * Supplies a BrowserPlugin built by NotificationModule4.provideNotificationPlugin() from a
 * NotificationMessageBinder that is resolved on each get(). The module is held directly rather
 * than through a provider, so the same module object serves every call. With no scope declared,
 * each get() calls the module again, and a null result is rejected by checkNotNullFromProvides.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationPluginFactory implements Factory<BrowserPlugin> {
  public final NotificationModule4 module;

  public final Provider<NotificationMessageBinder> notificationMessageBinderProvider;

  public NotificationPluginFactory(NotificationModule4 module,
      Provider<NotificationMessageBinder> notificationMessageBinderProvider) {
    this.module = module;
    this.notificationMessageBinderProvider = notificationMessageBinderProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provideBrowserPlugin(module, notificationMessageBinderProvider.get());
  }

  public static NotificationPluginFactory create(NotificationModule4 module,
      Provider<NotificationMessageBinder> notificationMessageBinderProvider) {
    return new NotificationPluginFactory(module, notificationMessageBinderProvider);
  }

  public static BrowserPlugin provideBrowserPlugin(NotificationModule4 module,
      NotificationMessageBinder notificationMessageBinder) {
    // Throws a NullPointerException instead of handing null to injection sites.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationPlugin(notificationMessageBinder));
  }
}
