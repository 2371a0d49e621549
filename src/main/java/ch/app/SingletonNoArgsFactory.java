/*
 * Stateless factory for NoOpBindingB. create hands out SingletonInstanceHolder.INSTANCE, which the
 * JVM initializes on first use of that nested class. get() and newInstance construct a new
 * NoOpBindingB each time, so this class does not enforce the Singleton scope in ScopeMetadata.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonNoArgsFactory implements Factory<NoOpBindingB> {
  @Override
  public NoOpBindingB get() {
    return newInstance();
  }

  public static SingletonNoArgsFactory create() {
    return SingletonInstanceHolder.getInstance();
  }

  public static NoOpBindingB newInstance() {
    return new NoOpBindingB();
  }

  public static final class SingletonInstanceHolder {
    public static final SingletonNoArgsFactory INSTANCE = new SingletonNoArgsFactory();

    public static SingletonNoArgsFactory getInstance() {
      return INSTANCE;
    }
  }
}
