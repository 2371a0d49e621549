/*
 * Creates a DispatcherProvider2 with its no-argument constructor on every get(); the factory has
 * no state, so create() hands out one shared factory instance.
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
public final class ComponentFactoryB implements Factory<DispatcherProvider2> {
  public ComponentFactoryB() {
  }

  @Override
  public DispatcherProvider2 get() {
    return newInstance();
  }

  public static ComponentFactoryB create() {
    return InstanceHolder.getInstance();
  }

  public static DispatcherProvider2 newInstance() {
    return new DispatcherProvider2();
  }

  // The nested holder defers building the shared factory until create() first touches it, relying
  // on class initialization for one-time, thread-safe creation.
  public static final class InstanceHolder {
    public static final ComponentFactoryB INSTANCE = new ComponentFactoryB();

    public static ComponentFactoryB getInstance() {
      return INSTANCE;
    }
  }
}
