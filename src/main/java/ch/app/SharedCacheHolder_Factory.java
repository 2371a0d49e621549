/*
 * Dependency-free Dagger factory for BackupServiceAuthenticationPlugin. create() returns the one
 * shared factory kept in InstanceHolder. get() builds a new plugin on each call, so the Singleton
 * scope named in the metadata must be applied by the component.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedCacheHolder_Factory implements Factory<BackupServiceAuthenticationPlugin> {
  @Override
  public BackupServiceAuthenticationPlugin get() {
    return newInstance();
  }

  public static SharedCacheHolder_Factory create() {
    // Returns the same factory object on every call instead of allocating one.
    return InstanceHolder.instance();
  }

  public static BackupServiceAuthenticationPlugin newInstance() {
    return new BackupServiceAuthenticationPlugin();
  }

  /**
   * Nested holder class: the JVM initialises INSTANCE lazily and thread-safely on the first access
   * to instance().
   */
  public static final class InstanceHolder {
    public static final SharedCacheHolder_Factory INSTANCE = new SharedCacheHolder_Factory();

    public static SharedCacheHolder_Factory instance() {
      return INSTANCE;
    }
  }
}
