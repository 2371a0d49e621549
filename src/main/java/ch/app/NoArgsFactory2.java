/*
 * Stateless factory for NoOpBindingA. create returns the one instance held by InstanceHolder, yet
 * get() and newInstance build a new NoOpBindingA on every call. This class does not itself apply
 * the Singleton scope named in ScopeMetadata.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NoArgsFactory2 implements Factory<NoOpBindingA> {
  @Override
  public NoOpBindingA get() {
    return newInstance();
  }

  public static NoArgsFactory2 create() {
    return InstanceHolder.getInstance();
  }

  public static NoOpBindingA newInstance() {
    return new NoOpBindingA();
  }

  public static final class InstanceHolder {
    public static final NoArgsFactory2 INSTANCE = new NoArgsFactory2();

    public static NoArgsFactory2 getInstance() {
      return INSTANCE;
    }
  }
}
