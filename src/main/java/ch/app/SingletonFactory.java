/*
 * Creates SessionRegistry objects, a new one for every get() and every newInstance(). One factory
 * is shared through Holder's static field. The Singleton scope is only recorded as metadata, and
 * nothing in this class caches a SessionRegistry.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonFactory implements Factory<SessionRegistry> {
  @Override
  public SessionRegistry get() {
    return newInstance();
  }

  public static SingletonFactory getInstance() {
    return Holder.getInstance();
  }

  public static SessionRegistry newInstance() {
    return new SessionRegistry();
  }

  public static final class Holder {
    public static final SingletonFactory INSTANCE = new SingletonFactory();

    public static SingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
