/*
 * Routes an ActivityDialogPresenter<DialogNotification> through
 * MessageModule.provideNotificationPresenter, which yields the DialogPresenter contract type.
 * get() fetches the concrete presenter from its provider and passes it, with the stored module, to
 * the static provideWrapper. A null from the module becomes an exception there instead of reaching
 * the consumer.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes the activity presenter under the DialogPresenter contract via MessageModule. It is
 * unscoped, so each get() calls the module anew.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProviderWrapperFactory implements Factory<ActivityDialogContract.DialogPresenter<DialogNotification>> {
  public final MessageModule module;

  /**
   * Whether consecutive get() calls share one presenter is decided by this provider's binding, not
   * by this factory.
   */
  public final Provider<ActivityDialogPresenter<DialogNotification>> activityDialogPresenterProvider;

  public ProviderWrapperFactory(MessageModule module,
      Provider<ActivityDialogPresenter<DialogNotification>> activityDialogPresenterProvider) {
    this.module = module;
    this.activityDialogPresenterProvider = activityDialogPresenterProvider;
  }

  @Override
  public ActivityDialogContract.DialogPresenter<DialogNotification> get() {
    return provideWrapper(module, activityDialogPresenterProvider.get());
  }

  public static ProviderWrapperFactory create(MessageModule module,
      Provider<ActivityDialogPresenter<DialogNotification>> activityDialogPresenterProvider) {
    return new ProviderWrapperFactory(module, activityDialogPresenterProvider);
  }

  /**
   * Usable without a factory instance when the module and the presenter are already at hand; it
   * null-checks the module's result.
   */
  public static ActivityDialogContract.DialogPresenter<DialogNotification> provideWrapper(
      MessageModule instance, ActivityDialogPresenter<DialogNotification> activityDialogPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationPresenter(activityDialogPresenter));
  }
}
