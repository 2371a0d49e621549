/*
 * Dagger factory for DefaultPlugin with no dependencies. create() hands out the shared factory
 * held in InstanceHolder, while get() calls the no-argument constructor on each call; Singleton
 * caching is left to the component.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedDataHolder_Factory implements Factory<DefaultPlugin> {
  @Override
  public DefaultPlugin get() {
    return newInstance();
  }

  public static SharedDataHolder_Factory create() {
    // Every caller receives the same factory instance.
    return InstanceHolder.instance();
  }

  public static DefaultPlugin newInstance() {
    return new DefaultPlugin();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, under the JVM's class-initialisation lock.
     */
    public static final SharedDataHolder_Factory INSTANCE = new SharedDataHolder_Factory();

    public static SharedDataHolder_Factory instance() {
      return INSTANCE;
    }
  }
}
