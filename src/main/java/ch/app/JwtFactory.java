/*
 * Stateless Dagger factory whose get() builds a new DefaultPlugin2 on each call, even though its
 * scope metadata names javax.inject.Singleton. create always returns the one shared factory.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class JwtFactory implements Factory<DefaultPlugin2> {
  @Override
  public DefaultPlugin2 get() {
    return newInstance();
  }

  public static JwtFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultPlugin2 newInstance() {
    return new DefaultPlugin2();
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialized, which the first create() call
   * triggers.
   */
  public static final class InstanceHolder {
    public static final JwtFactory INSTANCE = new JwtFactory();

    public static JwtFactory getInstance() {
      return INSTANCE;
    }
  }
}
