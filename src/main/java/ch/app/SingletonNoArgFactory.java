/*
 * Dagger factory for EmptyPlugin2 with no dependencies. create() always hands back the one
 * stateless instance in InstanceHolder, while provide() and get() build a new EmptyPlugin2 on each
 * call; any reuse under the Singleton scope happens outside this class.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingletonNoArgFactory implements Factory<EmptyPlugin2> {
  @Override
  public EmptyPlugin2 get() {
    return provide();
  }

  public static SingletonNoArgFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPlugin2 provide() {
    return new EmptyPlugin2();
  }

  public static final class InstanceHolder {
    public static final SingletonNoArgFactory INSTANCE = new SingletonNoArgFactory();

    public static SingletonNoArgFactory getInstance() {
      return INSTANCE;
    }
  }
}
