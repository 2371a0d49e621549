/*
 * Creates PolicyStore objects, which take no dependencies, through one shared stateless factory
 * that create() hands out from InstanceHolder. The singleton scope is only metadata; each get()
 * constructs a new store.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PolicyStoreFactory implements Factory<PolicyStore> {
  @Override
  public PolicyStore get() {
    return newInstance();
  }

  public static PolicyStoreFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PolicyStore newInstance() {
    return new PolicyStore();
  }

  public static final class InstanceHolder {
    public static final PolicyStoreFactory INSTANCE = new PolicyStoreFactory();

    public static PolicyStoreFactory getInstance() {
      return INSTANCE;
    }
  }
}
