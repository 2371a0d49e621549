/*
 * Supplies DefaultBiometricStorage through a Dagger Factory that needs no dependencies.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NoArgFactory implements Factory<DefaultBiometricStorage> {
  @Override
  public DefaultBiometricStorage get() {
    return provide();
  }

  /**
   * This always returns the one shared factory held by InstanceHolder, but get() still builds a
   * new storage object on each call.
   */
  public static NoArgFactory create() {
    return InstanceHolder.instance();
  }

  public static DefaultBiometricStorage provide() {
    return new DefaultBiometricStorage();
  }

  public static final class InstanceHolder {
    public static final NoArgFactory INSTANCE = new NoArgFactory();

    public static NoArgFactory instance() {
      return INSTANCE;
    }
  }
}
