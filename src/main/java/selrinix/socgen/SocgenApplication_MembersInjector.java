package selrinix.socgen;

import ch.app.Logger;
import ch.app.Plugin;
import ch.app.BootstrapPlugin;
import ch.app.MapActivityLifecycleCallbacks;
import ch.clx.map.app.MapAppLifecycleObserver;
import ch.app.MessageRegistrar;
import ch.app.Configuration;
import ch.app.MapBase_MembersInjector;
import ch.app.ConfigurationUpdater;
import ch.app.DeeplinkInterceptor;
import ch.app.BaseConfiguration;
import ch.app.SecureBrowserNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.Set;

import javax.inject.Provider;

/**
 * Fills SocgenApplication's injected fields, first those declared on MapBase, then the subclass's
 * own.
 */
@DaggerGenerated
@QualifierMetadata
public final class SocgenApplication_MembersInjector implements MembersInjector<SocgenApplication> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Set<BootstrapPlugin>> bootstrapPluginsProvider;

  private final Provider<Set<Plugin>> pluginsProvider;

  private final Provider<MapActivityLifecycleCallbacks> mapActivityLifecycleCallbacksProvider;

  private final Provider<MapAppLifecycleObserver> mapAppLifecycleObserverProvider;

  private final Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider;

  private final Provider<BaseConfiguration> configurationProvider;

  private final Provider<DeeplinkInterceptor> deeplinkInterceptorProvider;

  private final Provider<MessageRegistrar> messageRegistrarProvider;

  /**
   * Feeds SocgenApplication's own logger field. loggerProvider feeds MapBase's.
   */
  private final Provider<Logger> loggerProvider2;

  private final Provider<MessageRegistrar> messageRegistrarProvider2;

  /**
   * Configuration for SocgenApplication, distinct from the BaseConfiguration given to MapBase.
   */
  private final Provider<Configuration> configurationProvider2;

  private final Provider<ConfigurationUpdater> configurationUpdaterProvider;

  /**
   * Arguments are positional. Logger and MessageRegistrar each appear twice with the same type, so
   * a swapped order still compiles.
   */
  public SocgenApplication_MembersInjector(Provider<Logger> loggerProvider,
      Provider<Set<BootstrapPlugin>> bootstrapPluginsProvider, Provider<Set<Plugin>> pluginsProvider,
      Provider<MapActivityLifecycleCallbacks> mapActivityLifecycleCallbacksProvider,
      Provider<MapAppLifecycleObserver> mapAppLifecycleObserverProvider,
      Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider, Provider<BaseConfiguration> configurationProvider,
      Provider<DeeplinkInterceptor> deeplinkInterceptorProvider, Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<Logger> loggerProvider2, Provider<MessageRegistrar> messageRegistrarProvider2,
      Provider<Configuration> configurationProvider2, Provider<ConfigurationUpdater> configurationUpdaterProvider) {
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

  public static MembersInjector<SocgenApplication> create(Provider<Logger> loggerProvider,
      Provider<Set<BootstrapPlugin>> bootstrapPluginsProvider, Provider<Set<Plugin>> pluginsProvider,
      Provider<MapActivityLifecycleCallbacks> mapActivityLifecycleCallbacksProvider,
      Provider<MapAppLifecycleObserver> mapAppLifecycleObserverProvider,
      Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider, Provider<BaseConfiguration> configurationProvider,
      Provider<DeeplinkInterceptor> deeplinkInterceptorProvider, Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<Logger> loggerProvider2, Provider<MessageRegistrar> messageRegistrarProvider2,
      Provider<Configuration> configurationProvider2, Provider<ConfigurationUpdater> configurationUpdaterProvider) {
    return new SocgenApplication_MembersInjector(loggerProvider, bootstrapPluginsProvider, pluginsProvider, mapActivityLifecycleCallbacksProvider, mapAppLifecycleObserverProvider, secureBrowserNavigatorProvider, configurationProvider, deeplinkInterceptorProvider, messageRegistrarProvider, loggerProvider2, messageRegistrarProvider2, configurationProvider2, configurationUpdaterProvider);
  }

  /**
   * Stores the provider itself, so the value is resolved each time the field is read, not at
   * injection.
   */
  @InjectedFieldSignature("selrinix.socgen.SocgenApplication.configurationProvider")
  public static void injectConfigurationProvider(SocgenApplication instance,
      Provider<Configuration> configurationProvider) {
    instance.configurationProvider = configurationProvider;
  }

  @InjectedFieldSignature("selrinix.socgen.SocgenApplication.configurationUpdater")
  public static void injectConfigurationUpdater(SocgenApplication instance,
      Provider<ConfigurationUpdater> configurationUpdater) {
    instance.configurationUpdater = configurationUpdater;
  }

  /**
   * Stores a resolved instance, unlike the provider-typed fields.
   */
  @InjectedFieldSignature("selrinix.socgen.SocgenApplication.logger")
  public static void injectLogger(SocgenApplication instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("selrinix.socgen.SocgenApplication.messageRegistrar")
  public static void injectMessageRegistrar(SocgenApplication instance,
      Provider<MessageRegistrar> messageRegistrar) {
    instance.messageRegistrar = messageRegistrar;
  }

  /**
   * MapBase fields go first so its members are set before the subclass's.
   */
  @Override
  public void injectMembers(SocgenApplication instance) {
    // get() here forces Logger creation during injection, before onCreate. The provider-typed
    // fields below defer resolution until read.
    MapBase_MembersInjector.injectLogger(instance, loggerProvider.get());
    MapBase_MembersInjector.injectBootstrapPlugins(instance, bootstrapPluginsProvider);
    MapBase_MembersInjector.injectPlugins(instance, pluginsProvider);
    MapBase_MembersInjector.injectMapActivityLifecycleCallbacks(instance, mapActivityLifecycleCallbacksProvider);
    MapBase_MembersInjector.injectMapAppLifecycleObserver(instance, mapAppLifecycleObserverProvider);
    MapBase_MembersInjector.injectSecureBrowserNavigator(instance, secureBrowserNavigatorProvider);
    MapBase_MembersInjector.injectConfiguration(instance, configurationProvider);
    // Also resolved eagerly. The interceptor is built during injection.
    MapBase_MembersInjector.injectDeeplinkInterceptor(instance, deeplinkInterceptorProvider.get());
    MapBase_MembersInjector.injectMessageRegistrar(instance, messageRegistrarProvider);
    // Resolved separately from MapBase's logger, so the two fields may hold different instances
    // unless Logger is scoped.
    injectLogger(instance, loggerProvider2.get());
    injectMessageRegistrar(instance, messageRegistrarProvider2);
    injectConfigurationProvider(instance, configurationProvider2);
    injectConfigurationUpdater(instance, configurationUpdaterProvider);
  }
}
