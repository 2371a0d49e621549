/*
 * Creates NotificationServiceHolder with its no-argument constructor. The Singleton scope metadata
 * marks the binding, yet get() itself caches nothing, so a single shared holder depends on
 * whatever wraps this factory rather than on this class.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SingletonFactory8 implements Factory<NotificationServiceHolder> {
  public SingletonFactory8() {
  }

  @Override
  public NotificationServiceHolder get() {
    return newInstance();
  }

  public static SingletonFactory8 create() {
    return InstanceHolder.getInstance();
  }

  // Every call builds a new holder.
  public static NotificationServiceHolder newInstance() {
    return new NotificationServiceHolder();
  }

  public static final class InstanceHolder {
    public static final SingletonFactory8 INSTANCE = new SingletonFactory8();

    public static SingletonFactory8 getInstance() {
      return INSTANCE;
    }
  }
}
