/*
 * Dagger factory that yields Browser.InitialParams for an activity-scoped binding by passing the
 * current FragmentActivity to ActivityModule.provideInitialParams. get asks the provider for the
 * activity on each call and delegates to the static provideHost, which can also be called directly
 * with a module and an activity.
 */
package ch.app;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ActivityContextFactory implements Factory<Browser.InitialParams> {
  public final ActivityModule module;

  public final Provider<FragmentActivity> activityProvider;

  public ActivityContextFactory(ActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Browser.InitialParams get() {
    return provideHost(module, activityProvider.get());
  }

  public static ActivityContextFactory create(ActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    return new ActivityContextFactory(module, activityProvider);
  }

  public static Browser.InitialParams provideHost(ActivityModule instance,
      FragmentActivity activity) {
    // If the module returns null, an exception is thrown here, so the value never reaches the
    // injection site as null.
    return Preconditions.checkNotNullFromProvides(instance.provideInitialParams(activity));
  }
}
