/*
 * Supplies SingletonProvider objects through one shared, dependency-free factory obtained from
 * getInstance(). Each get() builds a new SingletonProvider despite the Singleton scope metadata,
 * so only a caller that caches the result ends up with a single instance.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SingletonProviderFactory implements Factory<SingletonProvider> {
  @Override
  public SingletonProvider get() {
    return newInstance();
  }

  public static SingletonProviderFactory getInstance() {
    return InstanceHolder.instance();
  }

  public static SingletonProvider newInstance() {
    return new SingletonProvider();
  }

  public static final class InstanceHolder {
    public static final SingletonProviderFactory instance = new SingletonProviderFactory();

    public static SingletonProviderFactory instance() {
      return instance;
    }
  }
}
