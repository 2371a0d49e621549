/*
 * Turns a DialogService2 into a DialogService through DialogModule.provideDialogService. Each
 * get() resolves a DialogService2 from its provider and passes it, together with the stored
 * module, to the static provideDialogService.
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
public final class DialogServiceFactory implements Factory<DialogService> {
  public final DialogModule module;

  /**
   * Supplies the DialogService2 that the module method consumes; this factory never caches what it
   * returns.
   */
  public final Provider<DialogService2> dialogPresenterProvider;

  public DialogServiceFactory(DialogModule module, Provider<DialogService2> dialogPresenterProvider) {
    this.module = module;
    this.dialogPresenterProvider = dialogPresenterProvider;
  }

  @Override
  public DialogService get() {
    return provideDialogService(module, dialogPresenterProvider.get());
  }

  public static DialogServiceFactory create(DialogModule module,
      Provider<DialogService2> dialogPresenterProvider) {
    return new DialogServiceFactory(module, dialogPresenterProvider);
  }

  public static DialogService provideDialogService(DialogModule instance, DialogService2 dialogPresenter) {
    // A null from the module throws a NullPointerException here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogService(dialogPresenter));
  }
}
