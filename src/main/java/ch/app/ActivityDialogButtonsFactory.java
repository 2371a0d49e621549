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
  public final Provider<TranslationService> deviceSessionProvider;

  public ActivityDialogButtonsFactory(Provider<TranslationService> deviceSessionProvider) {
    this.deviceSessionProvider = deviceSessionProvider;
  }

  @Override
  public ActivityDialogButtons get() {
    return provideActivityDialogButtons(deviceSessionProvider.get());
  }

  public static ActivityDialogButtonsFactory create(Provider<TranslationService> deviceSessionProvider) {
    return new ActivityDialogButtonsFactory(deviceSessionProvider);
  }

  public static ActivityDialogButtons provideActivityDialogButtons(TranslationService deviceSession) {
    return new ActivityDialogButtons(deviceSession);
  }
}
