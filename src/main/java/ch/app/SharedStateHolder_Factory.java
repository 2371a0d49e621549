/*
 * Dependency-free Dagger factory for SequenceCounter. create() returns the single factory from
 * InstanceHolder, and get() constructs a new SequenceCounter on each call. The Singleton scope in
 * the metadata is honoured by the component that caches the result.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedStateHolder_Factory implements Factory<SequenceCounter> {
  @Override
  public SequenceCounter get() {
    return newInstance();
  }

  public static SharedStateHolder_Factory create() {
    // Shares one factory instance across all callers.
    return InstanceHolder.instance();
  }

  public static SequenceCounter newInstance() {
    return new SequenceCounter();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this field once, lazily and thread-safely, when InstanceHolder is first
     * touched.
     */
    public static final SharedStateHolder_Factory INSTANCE = new SharedStateHolder_Factory();

    public static SharedStateHolder_Factory instance() {
      return INSTANCE;
    }
  }
}
