/*
 * Dagger members injector for AbstractDialogActivity and its DialogModel-typed subclasses. It
 * holds one provider per injected field, and injectMembers resolves each one and writes the value
 * into the activity. Fields shared with other activities are set through the static helpers of
 * ActivityBaseMembersInjector, while the one field declared on the dialog base class is written
 * here by injectDeviceProperties. Until injectMembers has run, all eight fields keep their Java
 * default of null.
 */
package ch.app;

import ch.clx.map.dialogs.basedialog.AbstractDialogActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the fields of AbstractDialogActivity. Seven go through ActivityBaseMembersInjector helpers
 * and deviceProperties goes through the helper below.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseDialogMembersInjector<T extends DialogModel> implements MembersInjector<AbstractDialogActivity<T>> {
  public final Provider<WindowBinder> windowBinderProvider;

  public final Provider<Logger3> loggerProvider;

  public final Provider<PermissionRequester> permissionRequesterProvider;

  public final Provider<AsyncRequester> eventBusProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<OrientationProvider> orientationProviderProvider;

  public final Provider<IntentHandler> intentHandlerProvider;

  public final Provider<DeviceProperties> devicePropertiesProvider;

  /**
   * Parameter order is fixed by create and by the component that calls it; each provider must go
   * to the field of its own type, because injectMembers reads them by field, not by position.
   */
  public BaseDialogMembersInjector(Provider<WindowBinder> windowBinderProvider,
      Provider<Logger3> loggerProvider, Provider<PermissionRequester> permissionRequesterProvider,
      Provider<AsyncRequester> eventBusProvider, Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<OrientationProvider> orientationProviderProvider,
      Provider<IntentHandler> intentHandlerProvider,
      Provider<DeviceProperties> devicePropertiesProvider) {
    this.windowBinderProvider = windowBinderProvider;
    this.loggerProvider = loggerProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.eventBusProvider = eventBusProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.orientationProviderProvider = orientationProviderProvider;
    this.intentHandlerProvider = intentHandlerProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on the interface; T is
   * inferred from the call site.
   */
  public static <T extends DialogModel> MembersInjector<AbstractDialogActivity<T>> create(
      Provider<WindowBinder> windowBinderProvider, Provider<Logger3> loggerProvider,
      Provider<PermissionRequester> permissionRequesterProvider,
      Provider<AsyncRequester> eventBusProvider, Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<OrientationProvider> orientationProviderProvider,
      Provider<IntentHandler> intentHandlerProvider,
      Provider<DeviceProperties> devicePropertiesProvider) {
    return new BaseDialogMembersInjector<>(windowBinderProvider, loggerProvider, permissionRequesterProvider, eventBusProvider, messageRegistrarProvider, orientationProviderProvider, intentHandlerProvider, devicePropertiesProvider);
  }

  @Override
  public void injectMembers(AbstractDialogActivity<T> instance) {
    // Helper names differ from the provider types: a WindowBinder goes into injectSecurityService
    // and an AsyncRequester into injectMessenger. Match by type when rewiring. Each provider is resolved
    // once per injectMembers call, in this order.
    ActivityBaseMembersInjector.injectSecurityService(instance, windowBinderProvider.get());
    ActivityBaseMembersInjector.injectLogger(instance, loggerProvider.get());
    ActivityBaseMembersInjector.injectPermissionService(instance, permissionRequesterProvider.get());
    ActivityBaseMembersInjector.injectMessenger(instance, eventBusProvider.get());
    ActivityBaseMembersInjector.injectMessageRegistrar(instance, messageRegistrarProvider.get());
    ActivityBaseMembersInjector.injectDefaultOrientationConfiguration(instance, orientationProviderProvider.get());
    ActivityBaseMembersInjector.injectLaunchedFromNotificationService(instance, intentHandlerProvider.get());
    // deviceProperties is written last, after every base-class field, and through this class's own
    // helper rather than ActivityBaseMembersInjector.
    injectDeviceProperties(instance, devicePropertiesProvider.get());
  }

  /**
   * The annotation names the exact field written below. The assignment is direct, so that field
   * has to stay accessible from this package and keep its name in AbstractDialogActivity.
   */
  @InjectedFieldSignature("ch.clx.map.dialogs.basedialog.AbstractDialogActivity.deviceProperties")
  public static <T extends DialogModel> void injectDeviceProperties(AbstractDialogActivity<T> instance,
      DeviceProperties deviceProperties) {
    instance.deviceProperties = deviceProperties;
  }
}
