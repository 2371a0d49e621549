/*
 * Injects the dependencies of a BaseActivity after it has been constructed. One Provider is held
 * per dependency. injectMembers resolves each provider and passes the value to a matching static
 * setter, which writes one field of the activity. The providers are asked again on every
 * injectMembers call, so whether two activities share an instance depends on how each provider was
 * bound. The static setters use only their two arguments and can be called without an injector
 * instance.
 */
package ch.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills BaseActivity's fields after construction; the fields must be assignable from this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class ActivityBaseMembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Supplies the WindowBinder that injectSecurityService writes into the lifecycleHandler field.
   */
  public final Provider<WindowBinder> securityServiceProvider;

  /**
   * Supplies the Logger3 for the logger field.
   */
  public final Provider<Logger3> loggerProvider;

  /**
   * Supplies the PermissionRequester for the permissionHandler field.
   */
  public final Provider<PermissionRequester> permissionServiceProvider;

  /**
   * Supplies the AsyncRequester that injectMessenger writes into the mapApp field.
   */
  public final Provider<AsyncRequester> messengerProvider;

  /**
   * Supplies the MessageRegistrar that injectMessageRegistrar writes into the eventBus field.
   */
  public final Provider<MessageRegistrar> messageRegistrarProvider;

  /**
   * Supplies the OrientationProvider for the orientationProvider field.
   */
  public final Provider<OrientationProvider> defaultOrientationConfigurationProvider;

  /**
   * Supplies the IntentHandler for the intentHandler field.
   */
  public final Provider<IntentHandler> launchedFromNotificationServiceProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public ActivityBaseMembersInjector(Provider<WindowBinder> securityServiceProvider,
      Provider<Logger3> loggerProvider, Provider<PermissionRequester> permissionServiceProvider,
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

  /**
   * Takes the providers in the same order as the constructor and returns a new injector on each
   * call.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<WindowBinder> securityServiceProvider, Provider<Logger3> loggerProvider,
      Provider<PermissionRequester> permissionServiceProvider,
      Provider<AsyncRequester> messengerProvider, Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<OrientationProvider> defaultOrientationConfigurationProvider,
      Provider<IntentHandler> launchedFromNotificationServiceProvider) {
    return new ActivityBaseMembersInjector(securityServiceProvider, loggerProvider, permissionServiceProvider, messengerProvider, messageRegistrarProvider, defaultOrientationConfigurationProvider, launchedFromNotificationServiceProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The seven fields are filled one after another in this order; if a provider throws, the
    // fields after it stay unset.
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
   * fills, so renaming a field in BaseActivity needs the matching signature string updated here.
   */
  @InjectedFieldSignature("ch.app.BaseActivity.lifecycleHandler")
  public static void injectSecurityService(BaseActivity instance, WindowBinder securityService) {
    instance.lifecycleHandler = securityService;
  }

  @InjectedFieldSignature("ch.app.BaseActivity.logger")
  public static void injectLogger(BaseActivity instance, Logger3 logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("ch.app.BaseActivity.permissionHandler")
  public static void injectPermissionService(BaseActivity instance,
      PermissionRequester permissionService) {
    instance.permissionHandler = permissionService;
  }

  @InjectedFieldSignature("ch.app.BaseActivity.mapApp")
  public static void injectMessenger(BaseActivity instance, AsyncRequester messenger) {
    // Writes the mapApp field, not a field named after the parameter.
    instance.mapApp = messenger;
  }

  @InjectedFieldSignature("ch.app.BaseActivity.eventBus")
  public static void injectMessageRegistrar(BaseActivity instance,
      MessageRegistrar messageRegistrar) {
    instance.eventBus = messageRegistrar;
  }

  @InjectedFieldSignature("ch.app.BaseActivity.orientationProvider")
  public static void injectDefaultOrientationConfiguration(BaseActivity instance,
      OrientationProvider defaultOrientationConfiguration) {
    instance.orientationProvider = defaultOrientationConfiguration;
  }

  @InjectedFieldSignature("ch.app.BaseActivity.intentHandler")
  public static void injectLaunchedFromNotificationService(BaseActivity instance,
      IntentHandler launchedFromNotificationService) {
    instance.intentHandler = launchedFromNotificationService;
  }
}
