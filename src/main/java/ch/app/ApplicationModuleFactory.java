/*
 * Dagger factory that builds a LabeledItem by passing the Application from its provider to
 * ApplicationModule.provideApiKeyProvider; no scope is declared, so each get() goes back to the
 * module.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModuleFactory implements Factory<LabeledItem> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationModuleFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LabeledItem get() {
    return provideApplication(module, applicationProvider.get());
  }

  public static ApplicationModuleFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModuleFactory(module, applicationProvider);
  }

  public static LabeledItem provideApplication(ApplicationModule instance,
      Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null LabeledItem never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideApiKeyProvider(application));
  }
}
