/*
 * Dagger factory for DefaultAuthenticator with no dependencies. create() hands out one shared
 * factory from the nested holder, yet every get() builds a new authenticator, so the singleton
 * caching is left to the component.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NoArgsFactory implements Factory<DefaultAuthenticator> {
  @Override
  public DefaultAuthenticator get() {
    return newInstance();
  }

  public static NoArgsFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultAuthenticator newInstance() {
    return new DefaultAuthenticator();
  }

  public static final class InstanceHolder {
    public static final NoArgsFactory INSTANCE = new NoArgsFactory();

    public static NoArgsFactory getInstance() {
      return INSTANCE;
    }
  }
}
