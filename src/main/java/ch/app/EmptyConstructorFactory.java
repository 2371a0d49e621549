/*
 * Dagger Factory for NoOpProvider, which needs no dependencies. create() always returns the one
 * shared factory, yet get() constructs a new NoOpProvider on each call.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EmptyConstructorFactory implements Factory<NoOpProvider> {
  @Override
  public NoOpProvider get() {
    return provideNoOpProvider();
  }

  public static EmptyConstructorFactory create() {
    return InstanceHolder.instance();
  }

  public static NoOpProvider provideNoOpProvider() {
    return new NoOpProvider();
  }

  /**
   * The JVM initializes INSTANCE when InstanceHolder is first used, so the shared factory is
   * created on the first create().
   */
  public static final class InstanceHolder {
    public static final EmptyConstructorFactory INSTANCE = new EmptyConstructorFactory();

    public static EmptyConstructorFactory instance() {
      return INSTANCE;
    }
  }
}
