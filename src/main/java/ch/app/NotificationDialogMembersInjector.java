/*
 * Fills the injectable fields of a NotificationActivityDialog that was created elsewhere. It holds
 * one provider per field. injectMembers resolves each provider and writes the value through static
 * helpers: first the fields set by ActivityBaseMembersInjector, then the device properties through
 * BaseDialogMembersInjector, and last the presenter through injectPresenter. Every provider is
 * queried anew on each injectMembers call, so whether dialogs share objects depends on the
 * bindings behind those providers.
 */
package ch.app;

import ch.clx.map.notificationhubnative.NotificationActivityDialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NotificationDialogMembersInjector implements MembersInjector<NotificationActivityDialog> {
  public final Provider<WindowBinder> windowBinderProvider;

  public final Provider<Logger3> loggerProvider;

  public final Provider<PermissionRequester> permissionRequesterProvider;

  public final Provider<AsyncRequester> asyncRequesterProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<OrientationProvider> orientationProviderProvider;

  public final Provider<IntentHandler> intentHandlerProvider;

  public final Provider<DeviceProperties> devicePropertiesProvider;

  /**
   * Provider typed to the DialogPresenter contract over DialogNotification, not to a concrete
   * presenter class.
   */
  public final Provider<ActivityDialogContract.DialogPresenter<DialogNotification>> presenterProvider;

  public NotificationDialogMembersInjector(Provider<WindowBinder> windowBinderProvider,
      Provider<Logger3> loggerProvider, Provider<PermissionRequester> permissionRequesterProvider,
      Provider<AsyncRequester> asyncRequesterProvider, Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<OrientationProvider> orientationProviderProvider, Provider<IntentHandler> intentHandlerProvider,
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<ActivityDialogContract.DialogPresenter<DialogNotification>> presenterProvider) {
    this.windowBinderProvider = windowBinderProvider;
    this.loggerProvider = loggerProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.asyncRequesterProvider = asyncRequesterProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.orientationProviderProvider = orientationProviderProvider;
    this.intentHandlerProvider = intentHandlerProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers see just injectMembers.
   */
  public static MembersInjector<NotificationActivityDialog> create(
      Provider<WindowBinder> windowBinderProvider, Provider<Logger3> loggerProvider,
      Provider<PermissionRequester> permissionRequesterProvider, Provider<AsyncRequester> asyncRequesterProvider,
      Provider<MessageRegistrar> messageRegistrarProvider, Provider<OrientationProvider> orientationProviderProvider,
      Provider<IntentHandler> intentHandlerProvider, Provider<DeviceProperties> devicePropertiesProvider,
      Provider<ActivityDialogContract.DialogPresenter<DialogNotification>> presenterProvider) {
    return new NotificationDialogMembersInjector(windowBinderProvider, loggerProvider, permissionRequesterProvider, asyncRequesterProvider, messageRegistrarProvider, orientationProviderProvider, intentHandlerProvider, devicePropertiesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NotificationActivityDialog instance) {
    // Target field names differ from provider names: the window binder goes to the security
    // service, the async requester to the messenger, the orientation provider to the default
    // orientation configuration, and the intent handler to the launched-from-notification service.
    ActivityBaseMembersInjector.injectSecurityService(instance, windowBinderProvider.get());
    ActivityBaseMembersInjector.injectLogger(instance, loggerProvider.get());
    ActivityBaseMembersInjector.injectPermissionService(instance, permissionRequesterProvider.get());
    ActivityBaseMembersInjector.injectMessenger(instance, asyncRequesterProvider.get());
    ActivityBaseMembersInjector.injectMessageRegistrar(instance, messageRegistrarProvider.get());
    ActivityBaseMembersInjector.injectDefaultOrientationConfiguration(instance, orientationProviderProvider.get());
    ActivityBaseMembersInjector.injectLaunchedFromNotificationService(instance, intentHandlerProvider.get());
    // Device properties are the only one of the nine values set through BaseDialogMembersInjector.
    BaseDialogMembersInjector.injectDeviceProperties(instance, devicePropertiesProvider.get());
    // The presenter is resolved only after the eight other providers have been queried and their
    // values written.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * InjectedFieldSignature names the target field NotificationActivityDialog.presenter. Because
   * the field is assigned directly from another package, it must remain public.
   */
  @InjectedFieldSignature("ch.clx.map.notificationhubnative.NotificationActivityDialog.presenter")
  public static void injectPresenter(NotificationActivityDialog instance,
      ActivityDialogContract.DialogPresenter<DialogNotification> presenter) {
    instance.presenter = presenter;
  }
}
