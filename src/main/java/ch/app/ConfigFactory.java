/*
 * Assembles a PermissionService from an ActivityAware, a Logger3 and a PermissionFilter, fetching
 * each from its provider at the moment get() is called.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new PermissionService on every get(). The singleton scope is only metadata; this
 * class caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigFactory implements Factory<PermissionService> {
  public final Provider<ActivityAware> activityProvider;

  public final Provider<Logger3> loggerProvider;

  public final Provider<PermissionFilter> permissionFilterProvider;

  public ConfigFactory(Provider<ActivityAware> activityProvider,
      Provider<Logger3> loggerProvider, Provider<PermissionFilter> permissionFilterProvider) {
    this.activityProvider = activityProvider;
    this.loggerProvider = loggerProvider;
    this.permissionFilterProvider = permissionFilterProvider;
  }

  @Override
  public PermissionService get() {
    // The three get() calls run left to right. If one of them throws, no PermissionService is
    // built.
    return newInstance(activityProvider.get(), loggerProvider.get(), permissionFilterProvider.get());
  }

  /**
   * Returns a separate factory on every call. Each factory wraps the same three providers it is
   * given.
   */
  public static ConfigFactory create(Provider<ActivityAware> activityProvider,
      Provider<Logger3> loggerProvider, Provider<PermissionFilter> permissionFilterProvider) {
    return new ConfigFactory(activityProvider, loggerProvider, permissionFilterProvider);
  }

  /**
   * The first parameter is an ActivityAware object, not a provider, and it is passed straight to
   * the PermissionService constructor.
   */
  public static PermissionService newInstance(ActivityAware activityProvider, Logger3 logger,
      PermissionFilter permissionFilter) {
    return new PermissionService(activityProvider, logger, permissionFilter);
  }
}
