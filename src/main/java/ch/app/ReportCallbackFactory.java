/*
 * Supplies ViewPresenter<DialogModel> by handing the ActivityDialogLauncher from its provider to
 * PresenterModule.provideDialogDispatcher. The same PresenterModule type feeds CallbackFactory,
 * which yields the DialogPresenter binding; here get() resolves the launcher and calls the module
 * afresh each time.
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
public final class ReportCallbackFactory implements Factory<ViewPresenter<DialogModel>> {
  public final PresenterModule module;

  public final Provider<ActivityDialogLauncher> providerProvider;

  public ReportCallbackFactory(PresenterModule module,
      Provider<ActivityDialogLauncher> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewPresenter<DialogModel> get() {
    return provideReportCallback(module, providerProvider.get());
  }

  public static ReportCallbackFactory create(PresenterModule module,
      Provider<ActivityDialogLauncher> providerProvider) {
    return new ReportCallbackFactory(module, providerProvider);
  }

  // A null from provideDialogDispatcher becomes a NullPointerException via
  // checkNotNullFromProvides rather than an injected null.
  public static ViewPresenter<DialogModel> provideReportCallback(PresenterModule instance,
      ActivityDialogLauncher provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogDispatcher(provider));
  }
}
