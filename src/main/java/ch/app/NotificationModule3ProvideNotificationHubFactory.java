package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes the module's result as a PromptView built from the presenter. Each get() resolves a
 * presenter and calls the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationModule3ProvideNotificationHubFactory implements Factory<PromptView> {
  public final NotificationModule3 module;

  public final Provider<DismissableQueuePresenter> presenterProvider;

  public NotificationModule3ProvideNotificationHubFactory(NotificationModule3 module,
      Provider<DismissableQueuePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PromptView get() {
    return provideNotificationHub(module, presenterProvider.get());
  }

  public static NotificationModule3ProvideNotificationHubFactory create(NotificationModule3 module,
      Provider<DismissableQueuePresenter> presenterProvider) {
    return new NotificationModule3ProvideNotificationHubFactory(module, presenterProvider);
  }

  public static PromptView provideNotificationHub(NotificationModule3 instance,
      DismissableQueuePresenter d) {
    // A null return from the module becomes a NullPointerException here, so PromptView consumers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationHub(d));
  }
}
