package ch.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills ActivityBase's fields after construction; the fields must be assignable from this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class ActivityBaseMembersInjector implements MembersInjector<ActivityBase> {
  public final Provider<WindowBinder> securityServiceProvider;

  public final Provider<Logger3> loggerProvider;

  public final Provider<PermissionService> permissionServiceProvider;

  public final Provider<AsyncRequester> messengerProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<OrientationProvider> defaultOrientationConfigurationProvider;

  public final Provider<IntentHandler> launchedFromNotificationServiceProvider;

  public ActivityBaseMembersInjector(Provider<WindowBinder> securityServiceProvider,
      Provider<Logger3> loggerProvider, Provider<PermissionService> permissionServiceProvider,
      Provider<AsyncRequester> messengerProvider, Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<OrientationProvider> defaultOrientationConfigurationProvider,
      Provider<IntentHandler> launchedFromNotificationServiceProvider) {
    this.securityServiceProvider = securityServiceProvider;
    this.loggerProvider = loggerProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.messengerProvider = messengerProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.defaultOrientationConfigurationProvider = defaultOrientationConfigurationProvider;
    this.launchedFromNotificationServiceProvider = launchedFromNotificationServiceProvider;
  }

  public static MembersInjector<ActivityBase> create(
      Provider<WindowBinder> securityServiceProvider, Provider<Logger3> loggerProvider,
      Provider<PermissionService> permissionServiceProvider,
      Provider<AsyncRequester> messengerProvider, Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<OrientationProvider> defaultOrientationConfigurationProvider,
      Provider<IntentHandler> launchedFromNotificationServiceProvider) {
    return new ActivityBaseMembersInjector(securityServiceProvider, loggerProvider, permissionServiceProvider, messengerProvider, messageRegistrarProvider, defaultOrientationConfigurationProvider, launchedFromNotificationServiceProvider);
  }

  /**
   * Each provider is queried once per injection, in the order shown. A failing provider leaves the
   * earlier fields set and the later ones unset.
   */
  @Override
  public void injectMembers(ActivityBase instance) {
    injectSecurityService(instance, securityServiceProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectPermissionService(instance, permissionServiceProvider.get());
    injectMessenger(instance, messengerProvider.get());
    injectMessageRegistrar(instance, messageRegistrarProvider.get());
    injectDefaultOrientationConfiguration(instance, defaultOrientationConfigurationProvider.get());
    injectLaunchedFromNotificationService(instance, launchedFromNotificationServiceProvider.get());
  }

  /**
   * Each static setter can be called on its own. The annotation records which field the setter
   * fills, so renaming a field in ActivityBase needs the matching signature string updated here.
   */
  @InjectedFieldSignature("ch.clx.map.core.ActivityBase.securityService")
  public static void injectSecurityService(ActivityBase instance, WindowBinder securityService) {
    instance.securityService = securityService;
  }

  @InjectedFieldSignature("ch.clx.map.core.ActivityBase.logger")
  public static void injectLogger(ActivityBase instance, Logger3 logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("ch.clx.map.core.ActivityBase.permissionService")
  public static void injectPermissionService(ActivityBase instance,
      PermissionService permissionService) {
    instance.permissionService = permissionService;
  }

  @InjectedFieldSignature("ch.clx.map.core.ActivityBase.messenger")
  public static void injectMessenger(ActivityBase instance, AsyncRequester messenger) {
    instance.messenger = messenger;
  }

  @InjectedFieldSignature("ch.clx.map.core.ActivityBase.messageRegistrar")
  public static void injectMessageRegistrar(ActivityBase instance,
      MessageRegistrar messageRegistrar) {
    instance.messageRegistrar = messageRegistrar;
  }

  @InjectedFieldSignature("ch.clx.map.core.ActivityBase.defaultOrientationConfiguration")
  public static void injectDefaultOrientationConfiguration(ActivityBase instance,
      OrientationProvider defaultOrientationConfiguration) {
    instance.defaultOrientationConfiguration = defaultOrientationConfiguration;
  }

  @InjectedFieldSignature("ch.clx.map.core.ActivityBase.launchedFromNotificationService")
  public static void injectLaunchedFromNotificationService(ActivityBase instance,
      IntentHandler launchedFromNotificationService) {
    instance.launchedFromNotificationService = launchedFromNotificationService;
  }
}
