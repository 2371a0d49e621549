/*
 * Fills the injected fields of an ActivityDialog from nine providers. The constructor or create
 * stores the providers once. Each injectMembers call then asks every provider for a value and
 * passes it to a static setter. Seven values go through ActivityBaseMembersInjector, one through
 * BaseDialogMembersInjector, and the presenter is set here by injectPresenter. The providers are
 * the only state kept between calls.
 */
package ch.app;

import ch.clx.map.dialogs.basedialog.ActivityDialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityDialog_MembersInjector implements MembersInjector<ActivityDialog> {
  /**
   * The provider fields are final and set once. Whether repeated injections receive the same
   * object depends on each provider's own scope, because injectMembers calls get() on every one
   * each time.
   */
  public final Provider<WindowBinder> windowBinderProvider;

  public final Provider<Logger3> loggerProvider;

  public final Provider<PermissionService> permissionServiceProvider;

  public final Provider<AsyncRequester> asyncRequesterProvider;

  /**
   * This provider's value goes to injectMessenger, and windowBinderProvider's value goes to
   * injectSecurityService, so the field names do not match the setters they feed.
   */
  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<OrientationProvider> orientationProviderProvider;

  /**
   * Despite its name, this provider supplies an IntentHandler, which is passed to
   * injectLaunchedFromNotificationService.
   */
  public final Provider<IntentHandler> registrationResultProvider;

  public final Provider<DeviceProperties> devicePropertiesProvider;

  public final Provider<ActivityDialogContract.DialogPresenter<DialogModel>> presenterProvider;

  public ActivityDialog_MembersInjector(Provider<WindowBinder> windowBinderProvider,
      Provider<Logger3> loggerProvider, Provider<PermissionService> permissionServiceProvider,
      Provider<AsyncRequester> asyncRequesterProvider,
      Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<OrientationProvider> orientationProviderProvider,
      Provider<IntentHandler> registrationResultProvider,
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<ActivityDialogContract.DialogPresenter<DialogModel>> presenterProvider) {
    this.windowBinderProvider = windowBinderProvider;
    this.loggerProvider = loggerProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.asyncRequesterProvider = asyncRequesterProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.orientationProviderProvider = orientationProviderProvider;
    this.registrationResultProvider = registrationResultProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector on every call, with the same effect as the constructor. Nothing is
   * cached between calls.
   */
  public static MembersInjector<ActivityDialog> create(
      Provider<WindowBinder> windowBinderProvider, Provider<Logger3> loggerProvider,
      Provider<PermissionService> permissionServiceProvider,
      Provider<AsyncRequester> asyncRequesterProvider,
      Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<OrientationProvider> orientationProviderProvider,
      Provider<IntentHandler> registrationResultProvider,
      Provider<DeviceProperties> devicePropertiesProvider,
      Provider<ActivityDialogContract.DialogPresenter<DialogModel>> presenterProvider) {
    return new ActivityDialog_MembersInjector(windowBinderProvider, loggerProvider, permissionServiceProvider, asyncRequesterProvider, messageRegistrarProvider, orientationProviderProvider, registrationResultProvider, devicePropertiesProvider, presenterProvider);
  }

  /**
   * Fields are set in a fixed order: the base-activity fields first, then the dialog's device
   * properties, then the presenter. Each get() runs just before its setter, so if a provider
   * throws, every field before it has already been set.
   */
  @Override
  public void injectMembers(ActivityDialog instance) {
    ActivityBaseMembersInjector.injectSecurityService(instance, windowBinderProvider.get());
    ActivityBaseMembersInjector.injectLogger(instance, loggerProvider.get());
    ActivityBaseMembersInjector.injectPermissionService(instance, permissionServiceProvider.get());
    ActivityBaseMembersInjector.injectMessenger(instance, asyncRequesterProvider.get());
    ActivityBaseMembersInjector.injectMessageRegistrar(instance, messageRegistrarProvider.get());
    ActivityBaseMembersInjector.injectDefaultOrientationConfiguration(instance, orientationProviderProvider.get());
    ActivityBaseMembersInjector.injectLaunchedFromNotificationService(instance, registrationResultProvider.get());
    BaseDialogMembersInjector.injectDeviceProperties(instance, devicePropertiesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the field this setter writes. The setter assigns instance.presenter
   * directly, so that field must be reachable from this package.
   */
  @InjectedFieldSignature("ch.clx.map.dialogs.basedialog.ActivityDialog.presenter")
  public static void injectPresenter(ActivityDialog instance,
      ActivityDialogContract.DialogPresenter<DialogModel> presenter) {
    instance.presenter = presenter;
  }
}
