/*
 * Fills the injectable fields of a SocgenApplication from thirteen providers passed to create or
 * the constructor. injectMembers first sets nine fields inherited from MapBase through
 * MapApplicationMembersInjector's static setters. It then sets four fields of SocgenApplication
 * through the static inject methods here. Only the two logger values and the deeplink interceptor
 * are resolved during injection. Every other field receives the provider itself, leaving
 * resolution to the application.
 */
package selrinix.socgen;

import ch.app.ActivityTracker;
import ch.app.ApprovalService;
import ch.app.BrowserPlugin;
import ch.app.ConfigurationProvider;
import ch.app.Logger3;
import ch.app.MapApplicationMembersInjector;
import ch.app.MessageRegistrar;
import ch.app.SecureBrowserNavigator;
import ch.app.SettingsMarker;
import ch.app.Storage;
import ch.app.UriHandler;
import ch.clx.map.app.MapAppLifecycleObserver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SocgenApplication_MembersInjector implements MembersInjector<SocgenApplication> {
  /**
   * Provider for MapBase's logger. Its get runs inside injectMembers, so a failure to build the
   * logger fails the whole injection.
   */
  private final Provider<Logger3> loggerProvider;

  /**
   * The set-valued providers are passed through unresolved, so an empty multibinding set shows up
   * only when the application reads it.
   */
  private final Provider<Set<SettingsMarker>> bootstrapPluginsProvider;

  private final Provider<Set<BrowserPlugin>> pluginsProvider;

  private final Provider<ActivityTracker> mapActivityLifecycleCallbacksProvider;

  private final Provider<MapAppLifecycleObserver> mapAppLifecycleObserverProvider;

  private final Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider;

  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<UriHandler> deeplinkInterceptorProvider;

  private final Provider<MessageRegistrar> messageRegistrarProvider;

  /**
   * Second logger provider, for SocgenApplication's own logger field. injectMembers calls get on
   * it separately, so whether both fields hold the same object depends on the logger's scope.
   */
  private final Provider<Logger3> loggerProvider2;

  /**
   * Provider for SocgenApplication's messageRegistrar field, kept apart from the one given to
   * MapBase.
   */
  private final Provider<MessageRegistrar> messageRegistrarProvider2;

  /**
   * Configuration for SocgenApplication, distinct from the ConfigurationProvider given to MapBase.
   */
  private final Provider<Storage> configurationProvider2;

  /**
   * Assigned to SocgenApplication's configurationUpdater field as a Provider<ApprovalService>.
   */
  private final Provider<ApprovalService> configurationUpdaterProvider;

  /**
   * Stores the providers without checks. A null provider surfaces in injectMembers as a
   * NullPointerException for the three that get is called on, and otherwise as a null field.
   */
  public SocgenApplication_MembersInjector(Provider<Logger3> loggerProvider,
      Provider<Set<SettingsMarker>> bootstrapPluginsProvider, Provider<Set<BrowserPlugin>> pluginsProvider,
      Provider<ActivityTracker> mapActivityLifecycleCallbacksProvider,
      Provider<MapAppLifecycleObserver> mapAppLifecycleObserverProvider,
      Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider, Provider<ConfigurationProvider> configurationProvider,
      Provider<UriHandler> deeplinkInterceptorProvider, Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<Logger3> loggerProvider2, Provider<MessageRegistrar> messageRegistrarProvider2,
      Provider<Storage> configurationProvider2, Provider<ApprovalService> configurationUpdaterProvider) {
    this.loggerProvider = loggerProvider;
    this.bootstrapPluginsProvider = bootstrapPluginsProvider;
    this.pluginsProvider = pluginsProvider;
    this.mapActivityLifecycleCallbacksProvider = mapActivityLifecycleCallbacksProvider;
    this.mapAppLifecycleObserverProvider = mapAppLifecycleObserverProvider;
    this.secureBrowserNavigatorProvider = secureBrowserNavigatorProvider;
    this.configurationProvider = configurationProvider;
    this.deeplinkInterceptorProvider = deeplinkInterceptorProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.loggerProvider2 = loggerProvider2;
    this.messageRegistrarProvider2 = messageRegistrarProvider2;
    this.configurationProvider2 = configurationProvider2;
    this.configurationUpdaterProvider = configurationUpdaterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. That order must hold because
   * several parameters share a type, such as the two Logger3 and two MessageRegistrar providers,
   * and swapping them would still compile.
   */
  public static MembersInjector<SocgenApplication> create(Provider<Logger3> loggerProvider,
      Provider<Set<SettingsMarker>> bootstrapPluginsProvider, Provider<Set<BrowserPlugin>> pluginsProvider,
      Provider<ActivityTracker> mapActivityLifecycleCallbacksProvider,
      Provider<MapAppLifecycleObserver> mapAppLifecycleObserverProvider,
      Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider, Provider<ConfigurationProvider> configurationProvider,
      Provider<UriHandler> deeplinkInterceptorProvider, Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<Logger3> loggerProvider2, Provider<MessageRegistrar> messageRegistrarProvider2,
      Provider<Storage> configurationProvider2, Provider<ApprovalService> configurationUpdaterProvider) {
    return new SocgenApplication_MembersInjector(loggerProvider, bootstrapPluginsProvider, pluginsProvider, mapActivityLifecycleCallbacksProvider, mapAppLifecycleObserverProvider, secureBrowserNavigatorProvider, configurationProvider, deeplinkInterceptorProvider, messageRegistrarProvider, loggerProvider2, messageRegistrarProvider2, configurationProvider2, configurationUpdaterProvider);
  }

  /**
   * These static setters write directly to fields of SocgenApplication, so those fields cannot be
   * private. The annotation records which field each setter targets. This one stores a
   * Provider<Storage> in the field named configurationProvider.
   */
  @InjectedFieldSignature("selrinix.socgen.SocgenApplication.configurationProvider")
  public static void injectConfigurationProvider(SocgenApplication instance,
      Provider<Storage> configurationProvider) {
    instance.configurationProvider = configurationProvider;
  }

  @InjectedFieldSignature("selrinix.socgen.SocgenApplication.configurationUpdater")
  public static void injectConfigurationUpdater(SocgenApplication instance,
      Provider<ApprovalService> configurationUpdater) {
    instance.configurationUpdater = configurationUpdater;
  }

  /**
   * Unlike the other three setters, this one takes a resolved Logger3 rather than a provider.
   */
  @InjectedFieldSignature("selrinix.socgen.SocgenApplication.logger")
  public static void injectLogger(SocgenApplication instance, Logger3 logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("selrinix.socgen.SocgenApplication.messageRegistrar")
  public static void injectMessageRegistrar(SocgenApplication instance,
      Provider<MessageRegistrar> messageRegistrar) {
    instance.messageRegistrar = messageRegistrar;
  }

  /**
   * Inherited MapBase fields are written first and SocgenApplication's own fields last. The get
   * calls on the logger and deeplink providers happen within this sequence, so an exception from
   * one leaves the earlier fields set and the later ones unset.
   */
  @Override
  public void injectMembers(SocgenApplication instance) {
    MapApplicationMembersInjector.injectLogger(instance, loggerProvider.get());
    MapApplicationMembersInjector.injectBootstrapPlugins(instance, bootstrapPluginsProvider);
    MapApplicationMembersInjector.injectPlugins(instance, pluginsProvider);
    MapApplicationMembersInjector.injectMapActivityLifecycleCallbacksProvider(instance, mapActivityLifecycleCallbacksProvider);
    MapApplicationMembersInjector.injectMapAppLifecycleObserverProvider(instance, mapAppLifecycleObserverProvider);
    MapApplicationMembersInjector.injectSecureBrowserNavigatorProvider(instance, secureBrowserNavigatorProvider);
    MapApplicationMembersInjector.injectConfigurationProvider(instance, configurationProvider);
    // The deeplink interceptor is resolved here, unlike the other MapBase dependencies, which go
    // in as providers.
    MapApplicationMembersInjector.injectDeeplinkInterceptor(instance, deeplinkInterceptorProvider.get());
    MapApplicationMembersInjector.injectMessageRegistrarProvider(instance, messageRegistrarProvider);
    injectLogger(instance, loggerProvider2.get());
    injectMessageRegistrar(instance, messageRegistrarProvider2);
    injectConfigurationProvider(instance, configurationProvider2);
    injectConfigurationUpdater(instance, configurationUpdaterProvider);
  }
}
