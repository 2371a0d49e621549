/*
 * Dagger factory that builds a NotificationDialogPresenter from an ActivityAware. No scope is
 * declared, so each get creates a new presenter.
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
public final class SettingsFactory3 implements Factory<NotificationDialogPresenter> {
  public final Provider<ActivityAware> activityAwareProvider;

  public SettingsFactory3(Provider<ActivityAware> activityAwareProvider) {
    this.activityAwareProvider = activityAwareProvider;
  }

  @Override
  public NotificationDialogPresenter get() {
    return newInstance(activityAwareProvider.get());
  }

  public static SettingsFactory3 create(Provider<ActivityAware> activityAwareProvider) {
    return new SettingsFactory3(activityAwareProvider);
  }

  /**
   * Static path for callers that already hold an ActivityAware; it calls the presenter constructor
   * directly.
   */
  public static NotificationDialogPresenter newInstance(ActivityAware activityAware) {
    return new NotificationDialogPresenter(activityAware);
  }
}
