/*
 * Dagger factory for ConditionEvaluator: get() takes a PolicyStore from its provider and lets
 * CoreModule.provideConditionEvaluator build the evaluator from it. The static
 * provideKeyValueStore does the same without a factory instance. A null result from the module
 * throws from Preconditions.checkNotNullFromProvides.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new ConditionEvaluator on every get(). Reuse, if any, depends on the component's scoping.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyValueStoreFactory implements Factory<ConditionEvaluator> {
  public final CoreModule module;

  public final Provider<PolicyStore> policyStoreProvider;

  public KeyValueStoreFactory(CoreModule module, Provider<PolicyStore> policyStoreProvider) {
    this.module = module;
    this.policyStoreProvider = policyStoreProvider;
  }

  @Override
  public ConditionEvaluator get() {
    // The provider is asked again on each call, so the PolicyStore's scope decides whether
    // evaluators share one store.
    return provideKeyValueStore(module, policyStoreProvider.get());
  }

  public static KeyValueStoreFactory create(CoreModule module,
      Provider<PolicyStore> policyStoreProvider) {
    return new KeyValueStoreFactory(module, policyStoreProvider);
  }

  public static ConditionEvaluator provideKeyValueStore(CoreModule module, PolicyStore store) {
    return Preconditions.checkNotNullFromProvides(module.provideConditionEvaluator(store));
  }
}
