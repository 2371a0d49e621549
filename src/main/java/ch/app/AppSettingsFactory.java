/*
 * Supplies a ResourceResolver by calling DesignModule's bindResourceIdentifier with a
 * ResourceLookup taken from the provider on each get(). The result is null-checked, so a module
 * that returns null makes get() throw instead of injecting null.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppSettingsFactory implements Factory<ResourceResolver> {
  public final DesignModule module;

  public final Provider<ResourceLookup> resourceLookupProvider;

  public AppSettingsFactory(DesignModule module,
      Provider<ResourceLookup> resourceLookupProvider) {
    this.module = module;
    this.resourceLookupProvider = resourceLookupProvider;
  }

  @Override
  public ResourceResolver get() {
    return provideResourceResolver(module, resourceLookupProvider.get());
  }

  public static AppSettingsFactory create(DesignModule module,
      Provider<ResourceLookup> resourceLookupProvider) {
    return new AppSettingsFactory(module, resourceLookupProvider);
  }

  /**
   * Callers that already hold a ResourceLookup can use this method without building a factory.
   */
  public static ResourceResolver provideResourceResolver(DesignModule instance,
      ResourceLookup resourceLookup) {
    return Preconditions.checkNotNullFromProvides(instance.bindResourceIdentifier(resourceLookup));
  }
}
