/*
 * Dagger factory that adapts a GsonJsonParser into the JsonParser2 returned by
 * CoreModule.provideJsonParser. get() resolves the parser from settingsProvider each time and
 * delegates to the static provideService.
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
public final class SettingsServiceFactory implements Factory<JsonParser2> {
  public final CoreModule module;

  public final Provider<GsonJsonParser> settingsProvider;

  public SettingsServiceFactory(CoreModule module, Provider<GsonJsonParser> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public JsonParser2 get() {
    return provideService(module, settingsProvider.get());
  }

  public static SettingsServiceFactory create(CoreModule module,
      Provider<GsonJsonParser> settingsProvider) {
    return new SettingsServiceFactory(module, settingsProvider);
  }

  public static JsonParser2 provideService(CoreModule module, GsonJsonParser settings) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // JsonParser2 is injected.
    return Preconditions.checkNotNullFromProvides(module.provideJsonParser(settings));
  }
}
