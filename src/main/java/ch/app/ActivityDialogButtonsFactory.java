package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityDialogButtonsFactory implements Factory<ActivityDialogButtons> {
  public final Provider<DeviceSession> deviceSessionProvider;

  public ActivityDialogButtonsFactory(Provider<DeviceSession> deviceSessionProvider) {
    this.deviceSessionProvider = deviceSessionProvider;
  }

  @Override
  public ActivityDialogButtons get() {
    return provideActivityDialogButtons(deviceSessionProvider.get());
  }

  public static ActivityDialogButtonsFactory create(Provider<DeviceSession> deviceSessionProvider) {
    return new ActivityDialogButtonsFactory(deviceSessionProvider);
  }

  public static ActivityDialogButtons provideActivityDialogButtons(DeviceSession deviceSession) {
    return new ActivityDialogButtons(deviceSession);
  }
}
