/*
 * Supplies FirebaseNotificationService instances as a Dagger Factory. It holds one Provider per
 * dependency; get() resolves them and passes the results to the static provide(), which calls the
 * service constructor. The factory keeps no instance of its own, so each get() call builds a new
 * service. Nine dependencies are resolved at get() time. The push message handler set is handed
 * over still wrapped in its Provider, so the service reads that set whenever it calls get() on it,
 * not once at construction.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppServicesFactory implements Factory<FirebaseNotificationService> {
  /**
   * Each field is a Provider, not a resolved dependency, and nothing is looked up until get()
   * runs, so building the factory creates none of the services.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<ActivityAware> activityProvider;

  public final Provider<DialogService> dialogservicemanagerProvider;

  public final Provider<MainThreadDispatcher> mainthreaddispatcherProvider;

  public final Provider<Logger3> loggerProvider;

  public final Provider<AsyncRequester> eventbusProvider;

  public final Provider<PermissionRequester> permissionproviderProvider;

  /**
   * Unlike the other fields, this Provider is passed into the service itself, so the handler set
   * is not fixed when the service is built.
   */
  public final Provider<Set<PushMessageHandler>> pushmessagehandlerProvider;

  public final Provider<ItemStore> encryptedItemStoreProvider;

  public final Provider<TranslationService> translationServiceProvider;

  public AppServicesFactory(Provider<Application> applicationProvider,
      Provider<ActivityAware> activityProvider,
      Provider<DialogService> dialogservicemanagerProvider,
      Provider<MainThreadDispatcher> mainthreaddispatcherProvider,
      Provider<Logger3> loggerProvider, Provider<AsyncRequester> eventbusProvider,
      Provider<PermissionRequester> permissionproviderProvider,
      Provider<Set<PushMessageHandler>> pushmessagehandlerProvider,
      Provider<ItemStore> encryptedItemStoreProvider,
      Provider<TranslationService> translationServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.activityProvider = activityProvider;
    this.dialogservicemanagerProvider = dialogservicemanagerProvider;
    this.mainthreaddispatcherProvider = mainthreaddispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.eventbusProvider = eventbusProvider;
    this.permissionproviderProvider = permissionproviderProvider;
    this.pushmessagehandlerProvider = pushmessagehandlerProvider;
    this.encryptedItemStoreProvider = encryptedItemStoreProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  @Override
  public FirebaseNotificationService get() {
    // Arguments are resolved left to right in the order the provide() signature lists them. If one
    // provider throws, the later ones are not called and no service is built.
    return provide(applicationProvider.get(), activityProvider.get(), dialogservicemanagerProvider.get(), mainthreaddispatcherProvider.get(), loggerProvider.get(), eventbusProvider.get(), permissionproviderProvider.get(), pushmessagehandlerProvider, encryptedItemStoreProvider.get(), translationServiceProvider.get());
  }

  public static AppServicesFactory create(Provider<Application> applicationProvider,
      Provider<ActivityAware> activityProvider,
      Provider<DialogService> dialogservicemanagerProvider,
      Provider<MainThreadDispatcher> mainthreaddispatcherProvider,
      Provider<Logger3> loggerProvider, Provider<AsyncRequester> eventbusProvider,
      Provider<PermissionRequester> permissionproviderProvider,
      Provider<Set<PushMessageHandler>> pushmessagehandlerProvider,
      Provider<ItemStore> encryptedItemStoreProvider,
      Provider<TranslationService> translationServiceProvider) {
    return new AppServicesFactory(applicationProvider, activityProvider, dialogservicemanagerProvider, mainthreaddispatcherProvider, loggerProvider, eventbusProvider, permissionproviderProvider, pushmessagehandlerProvider, encryptedItemStoreProvider, translationServiceProvider);
  }

  /**
   * Parameter names end in Provider, but all of them except pushmessagehandlerProvider are
   * resolved instances. Code that already holds these instances can call this method to build a
   * service without the factory.
   */
  public static FirebaseNotificationService provide(Application applicationProvider,
      ActivityAware activityProvider, DialogService dialogservicemanagerProvider,
      MainThreadDispatcher mainthreaddispatcherProvider, Logger3 loggerProvider,
      AsyncRequester eventbusProvider, PermissionRequester permissionproviderProvider,
      Provider<Set<PushMessageHandler>> pushmessagehandlerProvider,
      ItemStore encryptedItemStoreProvider, TranslationService translationServiceProvider) {
    return new FirebaseNotificationService(applicationProvider, activityProvider, dialogservicemanagerProvider, mainthreaddispatcherProvider, loggerProvider, eventbusProvider, permissionproviderProvider, pushmessagehandlerProvider, encryptedItemStoreProvider, translationServiceProvider);
  }
}
