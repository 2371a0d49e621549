/*
 * Fills the injectable fields of a MapBase after it has been constructed. Nine providers arrive
 * through create() or the constructor, and injectMembers() then writes one field per provider
 * through its own static inject method, which can also be called directly. logger and
 * deeplinkInterceptor receive instances resolved at injection time. The other seven fields receive
 * the providers themselves, so MapBase decides when, and how often, those dependencies, including
 * both plugin sets, are resolved. Fields are written in a fixed order, so if the logger or
 * deeplink provider throws, the fields after it stay unset.
 */
package ch.app;

import ch.clx.map.app.MapAppLifecycleObserver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.Set;

import javax.inject.Provider;

/**
 * Writes the MapBase fields of an already constructed MapBase. Each target field is
 * recorded in the InjectedFieldSignature annotation on its setter.
 */
@DaggerGenerated
@QualifierMetadata
public final class MapApplicationMembersInjector implements MembersInjector<MapBase> {
  public final Provider<Logger3> loggerProvider;

  /**
   * The set is not resolved here; MapBase obtains it only when it calls get() on this provider.
   */
  public final Provider<Set<SettingsMarker>> bootstrapPluginsProvider;

  /**
   * Passed on unresolved, so the BrowserPlugin set is produced only when MapBase calls get(), and
   * again on each later call if its binding is unscoped.
   */
  public final Provider<Set<BrowserPlugin>> pluginsProvider;

  public final Provider<ActivityTracker> mapActivityLifecycleCallbacksProvider;

  public final Provider<MapAppLifecycleObserver> mapAppLifecycleObserverProvider;

  public final Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider;

  public final Provider<ConfigurationProvider> configurationProvider;

  public final Provider<UriHandler> deeplinkInterceptorProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  /**
   * Keeps all nine providers as given; none of them is called until injectMembers().
   */
  public MapApplicationMembersInjector(
      Provider<Logger3> loggerProvider,
      Provider<Set<SettingsMarker>> bootstrapPluginsProvider,
      Provider<Set<BrowserPlugin>> pluginsProvider,
      Provider<ActivityTracker> mapActivityLifecycleCallbacksProvider,
      Provider<MapAppLifecycleObserver> mapAppLifecycleObserverProvider,
      Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<UriHandler> deeplinkInterceptorProvider,
      Provider<MessageRegistrar> messageRegistrarProvider) {
    this.loggerProvider = loggerProvider;
    this.bootstrapPluginsProvider = bootstrapPluginsProvider;
    this.pluginsProvider = pluginsProvider;
    this.mapActivityLifecycleCallbacksProvider = mapActivityLifecycleCallbacksProvider;
    this.mapAppLifecycleObserverProvider = mapAppLifecycleObserverProvider;
    this.secureBrowserNavigatorProvider = secureBrowserNavigatorProvider;
    this.configurationProvider = configurationProvider;
    this.deeplinkInterceptorProvider = deeplinkInterceptorProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
  }

  /**
   * Calling this again on the same instance overwrites every field and resolves the logger and
   * deeplink interceptor afresh.
   */
  @Override
  public void injectMembers(MapBase instance) {
    // Resolved first, so a failure here leaves every field of the instance untouched.
    injectLogger(instance, loggerProvider.get());
    // Passes the provider, not its value, so resolution is deferred to MapBase.
    injectBootstrapPlugins(instance, bootstrapPluginsProvider);
    injectPlugins(instance, pluginsProvider);
    injectMapActivityLifecycleCallbacksProvider(instance, mapActivityLifecycleCallbacksProvider);
    injectMapAppLifecycleObserverProvider(instance, mapAppLifecycleObserverProvider);
    injectSecureBrowserNavigatorProvider(instance, secureBrowserNavigatorProvider);
    injectConfigurationProvider(instance, configurationProvider);
    // This is the second and last eager resolution: a throw here leaves the seven earlier fields
    // set and messageRegistrarProvider unset.
    injectDeeplinkInterceptor(instance, deeplinkInterceptorProvider.get());
    injectMessageRegistrarProvider(instance, messageRegistrarProvider);
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector<MapBase>; the
   * construction is identical to calling the constructor.
   */
  public static MembersInjector<MapBase> create(
      Provider<Logger3> loggerProvider,
      Provider<Set<SettingsMarker>> bootstrapPluginsProvider,
      Provider<Set<BrowserPlugin>> pluginsProvider,
      Provider<ActivityTracker> mapActivityLifecycleCallbacksProvider,
      Provider<MapAppLifecycleObserver> mapAppLifecycleObserverProvider,
      Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<UriHandler> deeplinkInterceptorProvider,
      Provider<MessageRegistrar> messageRegistrarProvider) {
    return new MapApplicationMembersInjector(
        loggerProvider,
        bootstrapPluginsProvider,
        pluginsProvider,
        mapActivityLifecycleCallbacksProvider,
        mapAppLifecycleObserverProvider,
        secureBrowserNavigatorProvider,
        configurationProvider,
        deeplinkInterceptorProvider,
        messageRegistrarProvider);
  }

  /**
   * Assigns the field directly, which requires MapBase.logger to be accessible from package
   * ch.app, that is, not private.
   */
  @InjectedFieldSignature("ch.app.MapBase.logger")
  public static void injectLogger(MapBase instance, Logger3 logger) {
    instance.logger = logger;
  }

  /**
   * Assigns the provider object itself; repeated calls simply replace the previous value.
   */
  @InjectedFieldSignature("ch.app.MapBase.bootstrapPlugins")
  public static void injectBootstrapPlugins(MapBase instance,
      Provider<Set<SettingsMarker>> bootstrapPlugins) {
    instance.bootstrapPlugins = bootstrapPlugins;
  }

  @InjectedFieldSignature("ch.app.MapBase.plugins")
  public static void injectPlugins(MapBase instance, Provider<Set<BrowserPlugin>> plugins) {
    instance.plugins = plugins;
  }

  @InjectedFieldSignature("ch.app.MapBase.mapActivityLifecycleCallbacksProvider")
  public static void injectMapActivityLifecycleCallbacksProvider(MapBase instance,
      Provider<ActivityTracker> mapActivityLifecycleCallbacksProvider) {
    instance.mapActivityLifecycleCallbacksProvider = mapActivityLifecycleCallbacksProvider;
  }

  @InjectedFieldSignature("ch.app.MapBase.mapAppLifecycleObserverProvider")
  public static void injectMapAppLifecycleObserverProvider(MapBase instance,
      Provider<MapAppLifecycleObserver> mapAppLifecycleObserverProvider) {
    instance.mapAppLifecycleObserverProvider = mapAppLifecycleObserverProvider;
  }

  @InjectedFieldSignature("ch.app.MapBase.secureBrowserNavigatorProvider")
  public static void injectSecureBrowserNavigatorProvider(MapBase instance,
      Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider) {
    instance.secureBrowserNavigatorProvider = secureBrowserNavigatorProvider;
  }

  @InjectedFieldSignature("ch.app.MapBase.configurationProvider")
  public static void injectConfigurationProvider(MapBase instance,
      Provider<ConfigurationProvider> configurationProvider) {
    instance.configurationProvider = configurationProvider;
  }

  /**
   * Takes an already resolved UriHandler, unlike most sibling methods, which take providers.
   */
  @InjectedFieldSignature("ch.app.MapBase.deeplinkInterceptor")
  public static void injectDeeplinkInterceptor(MapBase instance,
      UriHandler deeplinkInterceptor) {
    instance.deeplinkInterceptor = deeplinkInterceptor;
  }

  @InjectedFieldSignature("ch.app.MapBase.messageRegistrarProvider")
  public static void injectMessageRegistrarProvider(MapBase instance,
      Provider<MessageRegistrar> messageRegistrarProvider) {
    instance.messageRegistrarProvider = messageRegistrarProvider;
  }
}
