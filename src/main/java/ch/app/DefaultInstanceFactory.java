/*
 * Dagger factory for KeyValueStore that carries Singleton scope metadata. Each get() or
 * newInstance() call constructs a new store, and applying the scope is left to the component. The
 * factory holds no state, so create() hands out the one shared instance kept in InstanceHolder.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultInstanceFactory implements Factory<KeyValueStore> {
  @Override
  public KeyValueStore get() {
    return newInstance();
  }

  public static DefaultInstanceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static KeyValueStore newInstance() {
    return new KeyValueStore();
  }

  public static final class InstanceHolder {
    public static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();

    public static DefaultInstanceFactory getInstance() {
      return INSTANCE;
    }
  }
}
