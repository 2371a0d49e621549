/*
 * Hands out DefaultNotificationPlugin objects through a factory with no dependencies.
 * getInstance() returns one shared factory held in InstanceHolder, but each get() still builds a
 * new plugin, because the Singleton scope metadata causes no caching inside this class.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DefaultNotificationPluginFactory implements Factory<DefaultNotificationPlugin> {
  @Override
  public DefaultNotificationPlugin get() {
    return newInstance();
  }

  public static DefaultNotificationPluginFactory getInstance() {
    return InstanceHolder.instance();
  }

  public static DefaultNotificationPlugin newInstance() {
    return new DefaultNotificationPlugin();
  }

  public static final class InstanceHolder {
    public static final DefaultNotificationPluginFactory instance = new DefaultNotificationPluginFactory();

    public static DefaultNotificationPluginFactory instance() {
      return instance;
    }
  }
}
