/*
 * Dagger factory that produces an ApprovalService by passing a resolved ConfigurationManager to
 * the module's provideConfigurationUpdater method. The factory caches nothing, so each get
 * resolves the manager and calls the module again.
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
public final class ConfigurationModuleFactory implements Factory<ApprovalService> {
  public final ConfigurationModule module;

  public final Provider<ConfigurationManager> configurationManagerProvider;

  public ConfigurationModuleFactory(ConfigurationModule module, Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public ApprovalService get() {
    // The manager is resolved before the module is called, so an exception from its provider stops
    // the call before the module runs.
    return provideApprovalService(module, configurationManagerProvider.get());
  }

  public static ConfigurationModuleFactory create(ConfigurationModule module,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new ConfigurationModuleFactory(module, configurationManagerProvider);
  }

  public static ApprovalService provideApprovalService(ConfigurationModule instance,
      ConfigurationManager printerPlugin) {
    // A null result from the module method fails here with NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationUpdater(printerPlugin));
  }
}
