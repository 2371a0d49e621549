/*
 * Supplies a PromptView by passing a DismissableQueuePresenter to
 * MessageModule.provideNotificationHub. Each get() resolves the presenter anew and calls the
 * static helper with the stored module. The helper is public, so it can also be called with a
 * presenter built elsewhere. No scope is recorded, so no result is cached.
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
public final class NotificationModule3ProvideNotificationHubFactory implements Factory<PromptView> {
  public final MessageModule module;

  public final Provider<DismissableQueuePresenter> presenterProvider;

  public NotificationModule3ProvideNotificationHubFactory(MessageModule module,
      Provider<DismissableQueuePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PromptView get() {
    return provideNotificationHub(module, presenterProvider.get());
  }

  public static NotificationModule3ProvideNotificationHubFactory create(MessageModule module,
      Provider<DismissableQueuePresenter> presenterProvider) {
    return new NotificationModule3ProvideNotificationHubFactory(module, presenterProvider);
  }

  public static PromptView provideNotificationHub(MessageModule instance,
      DismissableQueuePresenter d) {
    // A null return from the module ends in a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationHub(d));
  }
}
