/*
 * Supplies ResendPromptProvider instances as a Dagger Factory, building each one from the resolved
 * ActivityAware.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResendPromptProviderFactory implements Factory<ResendPromptProvider> {
  public final Provider<ActivityAware> activityProvider;

  public ResendPromptProviderFactory(Provider<ActivityAware> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ResendPromptProvider get() {
    // The ActivityAware is looked up on each call, and a new provider object is constructed every
    // time, since nothing is cached.
    return provide(activityProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ResendPromptProviderFactory create(Provider<ActivityAware> activityProvider) {
    return new ResendPromptProviderFactory(activityProvider);
  }

  public static ResendPromptProvider provide(ActivityAware activityProvider) {
    return new ResendPromptProvider(activityProvider);
  }
}
