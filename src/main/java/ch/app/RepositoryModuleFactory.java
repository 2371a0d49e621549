/*
 * Supplies ThemeColors by passing a DesignProvider to DesignModule.bindDesignProvider. The module
 * is held directly and the provider is asked again on every get; with empty scope metadata,
 * nothing is cached here.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModuleFactory implements Factory<ThemeColors> {
  public final DesignModule designModule;

  public final Provider<DesignProvider> designProviderProvider;

  public RepositoryModuleFactory(DesignModule designModule,
      Provider<DesignProvider> designProviderProvider) {
    this.designModule = designModule;
    this.designProviderProvider = designProviderProvider;
  }

  @Override
  public ThemeColors get() {
    return newInstance(designModule, designProviderProvider.get());
  }

  public static RepositoryModuleFactory create(DesignModule designModule,
      Provider<DesignProvider> designProviderProvider) {
    return new RepositoryModuleFactory(designModule, designProviderProvider);
  }

  public static ThemeColors newInstance(DesignModule designModule,
      DesignProvider designProvider) {
    // A null result from bindDesignProvider makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(designModule.bindDesignProvider(designProvider));
  }
}
