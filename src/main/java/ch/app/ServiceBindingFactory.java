/*
 * Dagger factory for MessageBuilder: get() resolves ActivityDialogButtons from activityProvider
 * and passes it to MessageModule.provideNotificationViewModelFactory. The factory holds only the
 * module and the provider, and every get() goes back to both.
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
public final class ServiceBindingFactory implements Factory<MessageBuilder> {
  public final MessageModule module;

  public final Provider<ActivityDialogButtons> activityProvider;

  public ServiceBindingFactory(MessageModule module,
      Provider<ActivityDialogButtons> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MessageBuilder get() {
    return provideService(module, activityProvider.get());
  }

  public static ServiceBindingFactory create(MessageModule module,
      Provider<ActivityDialogButtons> activityProvider) {
    return new ServiceBindingFactory(module, activityProvider);
  }

  /**
   * Accepts an Object and casts it, so passing anything other than ActivityDialogButtons throws
   * ClassCastException before the module runs.
   */
  public static MessageBuilder provideService(MessageModule module,
      Object activityDialogButtons) {
    // A null result from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationViewModelFactory((ActivityDialogButtons) activityDialogButtons));
  }
}
