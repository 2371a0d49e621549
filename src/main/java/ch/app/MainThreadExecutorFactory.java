/*
 * Hands out MainThreadExecutor objects through one shared, dependency-free factory obtained from
 * getInstance(). Despite the Singleton scope metadata, each get() constructs a new executor, so
 * keeping a single one is up to whoever caches the result.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MainThreadExecutorFactory implements Factory<MainThreadExecutor> {
  @Override
  public MainThreadExecutor get() {
    return newInstance();
  }

  public static MainThreadExecutorFactory getInstance() {
    return InstanceHolder.instance();
  }

  public static MainThreadExecutor newInstance() {
    return new MainThreadExecutor();
  }

  public static final class InstanceHolder {
    /**
     * Created once when InstanceHolder loads, so the shared factory needs no locking.
     */
    public static final MainThreadExecutorFactory instance = new MainThreadExecutorFactory();

    public static MainThreadExecutorFactory instance() {
      return instance;
    }
  }
}
