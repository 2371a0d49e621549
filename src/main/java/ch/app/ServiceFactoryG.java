/*
 * Builds a new DigestProvider on each get() with no dependencies; create() returns the one
 * stateless factory kept by the nested holder.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceFactoryG implements Factory<DigestProvider> {
  public ServiceFactoryG() {
  }

  @Override
  public DigestProvider get() {
    return newInstance();
  }

  public static ServiceFactoryG create() {
    return InstanceHolder.getInstance();
  }

  // Callable directly without the factory; every call returns a distinct DigestProvider.
  public static DigestProvider newInstance() {
    return new DigestProvider();
  }

  public static final class InstanceHolder {
    public static final ServiceFactoryG INSTANCE = new ServiceFactoryG();

    public static ServiceFactoryG getInstance() {
      return INSTANCE;
    }
  }
}
