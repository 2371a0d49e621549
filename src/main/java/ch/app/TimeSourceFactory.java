/*
 * Stateless Dagger factory whose get builds a new DefaultPlugin4 on each call. The factory itself
 * is one shared instance, held by SingletonHolder.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimeSourceFactory implements Factory<DefaultPlugin4> {
  @Override
  public DefaultPlugin4 get() {
    return createTimeSource();
  }

  public static TimeSourceFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static DefaultPlugin4 createTimeSource() {
    return new DefaultPlugin4();
  }

  /**
   * The nested holder creates the instance only when the class is first initialized, which the JVM
   * does once and thread-safely.
   */
  public static final class SingletonHolder {
    public static final TimeSourceFactory instance = new TimeSourceFactory();

    public static TimeSourceFactory getInstance() {
      return instance;
    }
  }
}
