/*
 * Creates DefaultService objects, a new one for every get() and every newInstance(). getInstance
 * returns the single factory held in Holder's static field. The Singleton scope is only metadata,
 * and no DefaultService is cached here.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonInstanceFactory implements Factory<DefaultService> {
  @Override
  public DefaultService get() {
    return newInstance();
  }

  public static SingletonInstanceFactory getInstance() {
    return Holder.getInstance();
  }

  public static DefaultService newInstance() {
    return new DefaultService();
  }

  public static final class Holder {
    public static final SingletonInstanceFactory INSTANCE = new SingletonInstanceFactory();

    public static SingletonInstanceFactory getInstance() {
      return INSTANCE;
    }
  }
}
