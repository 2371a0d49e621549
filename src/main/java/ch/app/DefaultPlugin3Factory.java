/*
 * Dagger factory for DefaultPlugin3 with no dependencies; create() always returns the one shared
 * factory from InstanceHolder, while get() and newInstance() build a new plugin on each call.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DefaultPlugin3Factory implements Factory<DefaultPlugin3> {
  @Override
  public DefaultPlugin3 get() {
    return newInstance();
  }

  public static DefaultPlugin3Factory create() {
    return InstanceHolder.instance();
  }

  public static DefaultPlugin3 newInstance() {
    return new DefaultPlugin3();
  }

  /**
   * A nested holder, so the shared factory is created only when create() first touches this class.
   */
  public static final class InstanceHolder {
    public static final DefaultPlugin3Factory INSTANCE = new DefaultPlugin3Factory();

    public static DefaultPlugin3Factory instance() {
      return INSTANCE;
    }
  }
}
