/*
 * Supplies DefaultServiceAuthenticationPlugin objects without dependencies. Callers share one
 * factory through getInstance(), which reads the eagerly created InstanceHolder.instance.
 * newInstance() offers the same construction without a factory object.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is metadata only; get() returns a new DefaultServiceAuthenticationPlugin on every call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class KeyRequestFactory implements Factory<DefaultServiceAuthenticationPlugin> {
  @Override
  public DefaultServiceAuthenticationPlugin get() {
    return newInstance();
  }

  public static KeyRequestFactory getInstance() {
    return InstanceHolder.instance();
  }

  public static DefaultServiceAuthenticationPlugin newInstance() {
    return new DefaultServiceAuthenticationPlugin();
  }

  public static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first loaded; the JVM does this once and thread-safely, so every
     * getInstance() returns this same object.
     */
    public static final KeyRequestFactory instance = new KeyRequestFactory();

    public static KeyRequestFactory instance() {
      return instance;
    }
  }
}
