/*
 * Supplies the DialogPresenter<DialogModel> binding by passing an ActivityDialogPresenter from its
 * provider through PresenterModule.providePresenter. create() wires the module and provider once;
 * get() runs the provider and the module method again on every call, so whether instances are
 * shared depends on what the provider returns.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallbackFactory implements Factory<ActivityDialogContract.DialogPresenter<DialogModel>> {
  public final PresenterModule module;

  public final Provider<ActivityDialogPresenter<DialogModel>> providerProvider;

  public CallbackFactory(PresenterModule module,
      Provider<ActivityDialogPresenter<DialogModel>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ActivityDialogContract.DialogPresenter<DialogModel> get() {
    return provideCallback(module, providerProvider.get());
  }

  public static CallbackFactory create(PresenterModule module,
      Provider<ActivityDialogPresenter<DialogModel>> providerProvider) {
    return new CallbackFactory(module, providerProvider);
  }

  // Static form for callers that already hold the module and presenter; checkNotNullFromProvides
  // turns a null from providePresenter into a NullPointerException instead of passing null on.
  public static ActivityDialogContract.DialogPresenter<DialogModel> provideCallback(PresenterModule instance,
      ActivityDialogPresenter<DialogModel> provider) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(provider));
  }
}
