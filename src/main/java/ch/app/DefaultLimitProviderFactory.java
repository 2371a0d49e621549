/*
 * Creates DefaultLimitProvider objects, which need no dependencies, so one stateless factory
 * serves all callers. create() returns the shared instance from InstanceHolder, which the JVM
 * initializes on first access, and each get() builds a new provider.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DefaultLimitProviderFactory implements Factory<DefaultLimitProvider> {
  @Override
  public DefaultLimitProvider get() {
    return newInstance();
  }

  public static DefaultLimitProviderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultLimitProvider newInstance() {
    return new DefaultLimitProvider();
  }

  public static final class InstanceHolder {
    public static final DefaultLimitProviderFactory INSTANCE = new DefaultLimitProviderFactory();

    public static DefaultLimitProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
