/*
 * Dagger members injector that fills the injected fields of a SecureBrowserActivity. injectMembers
 * resolves ten providers once each. The first seven values go through ActivityBaseMembersInjector,
 * and the last three are set by this class's own static methods. That order is fixed, and nothing
 * is cached between injections.
 */
package ch.app;

import ch.clx.map.browser.SecureBrowserActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SecureBrowserActivityMembersInjector implements MembersInjector<SecureBrowserActivity> {
    /**
     * Names follow the injected fields, not the types: securityServiceProvider supplies a
     * WindowBinder and messengerProvider an AsyncRequester.
     */
    public final Provider<WindowBinder> securityServiceProvider;

    public final Provider<Logger3> loggerProvider;

    public final Provider<PermissionRequester> permissionServiceProvider;

    public final Provider<AsyncRequester> messengerProvider;

    public final Provider<MessageRegistrar> messageRegistrarProvider;

    public final Provider<OrientationProvider> defaultOrientationConfigurationProvider;

    public final Provider<IntentHandler> launchedFromNotificationServiceProvider;

    /**
     * Supplies the Browser.WebViewView that is stored in the activity's presenter field.
     */
    public final Provider<Browser.WebViewView> presenterProvider;

    public final Provider<SecureWebView> secureWebViewProvider;

    public final Provider<UriHandler> deeplinkInterceptorProvider;

    /**
     * Only stores the providers; values are fetched later, inside injectMembers.
     */
    public SecureBrowserActivityMembersInjector(Provider<WindowBinder> securityServiceProvider,
            Provider<Logger3> loggerProvider, Provider<PermissionRequester> permissionServiceProvider,
            Provider<AsyncRequester> messengerProvider, Provider<MessageRegistrar> messageRegistrarProvider,
            Provider<OrientationProvider> defaultOrientationConfigurationProvider,
            Provider<IntentHandler> launchedFromNotificationServiceProvider,
            Provider<Browser.WebViewView> presenterProvider,
            Provider<SecureWebView> secureWebViewProvider,
            Provider<UriHandler> deeplinkInterceptorProvider) {
        this.securityServiceProvider = securityServiceProvider;
        this.loggerProvider = loggerProvider;
        this.permissionServiceProvider = permissionServiceProvider;
        this.messengerProvider = messengerProvider;
        this.messageRegistrarProvider = messageRegistrarProvider;
        this.defaultOrientationConfigurationProvider = defaultOrientationConfigurationProvider;
        this.launchedFromNotificationServiceProvider = launchedFromNotificationServiceProvider;
        this.presenterProvider = presenterProvider;
        this.secureWebViewProvider = secureWebViewProvider;
        this.deeplinkInterceptorProvider = deeplinkInterceptorProvider;
    }

    /**
     * Returns the injector as the MembersInjector interface; the providers must be passed in
     * constructor order.
     */
    public static MembersInjector<SecureBrowserActivity> create(Provider<WindowBinder> securityServiceProvider,
            Provider<Logger3> loggerProvider, Provider<PermissionRequester> permissionServiceProvider,
            Provider<AsyncRequester> messengerProvider, Provider<MessageRegistrar> messageRegistrarProvider,
            Provider<OrientationProvider> defaultOrientationConfigurationProvider,
            Provider<IntentHandler> launchedFromNotificationServiceProvider,
            Provider<Browser.WebViewView> presenterProvider,
            Provider<SecureWebView> secureWebViewProvider,
            Provider<UriHandler> deeplinkInterceptorProvider) {
        return new SecureBrowserActivityMembersInjector(securityServiceProvider, loggerProvider, permissionServiceProvider, messengerProvider, messageRegistrarProvider, defaultOrientationConfigurationProvider, launchedFromNotificationServiceProvider, presenterProvider, secureWebViewProvider, deeplinkInterceptorProvider);
    }

    @Override
    public void injectMembers(SecureBrowserActivity instance) {
        // Each call fetches a value from its provider at that moment, so injecting the same
        // activity twice overwrites its fields with whatever the providers return then.
        ActivityBaseMembersInjector.injectSecurityService(instance, securityServiceProvider.get());
        ActivityBaseMembersInjector.injectLogger(instance, loggerProvider.get());
        ActivityBaseMembersInjector.injectPermissionService(instance, permissionServiceProvider.get());
        ActivityBaseMembersInjector.injectMessenger(instance, messengerProvider.get());
        ActivityBaseMembersInjector.injectMessageRegistrar(instance, messageRegistrarProvider.get());
        ActivityBaseMembersInjector.injectDefaultOrientationConfiguration(instance, defaultOrientationConfigurationProvider.get());
        ActivityBaseMembersInjector.injectLaunchedFromNotificationService(instance, launchedFromNotificationServiceProvider.get());
        // The remaining three fields are declared on SecureBrowserActivity and are set through the
        // static methods below.
        injectPresenter(instance, presenterProvider.get());
        injectSecureWebView(instance, secureWebViewProvider.get());
        injectDeeplinkInterceptor(instance, deeplinkInterceptorProvider.get());
    }

    /**
     * InjectedFieldSignature names the exact field this method writes; the direct assignment needs
     * that field to be visible from package ch.app.
     */
    @InjectedFieldSignature("ch.clx.map.browser.SecureBrowserActivity.presenter")
    public static void injectPresenter(SecureBrowserActivity instance,
            Browser.WebViewView presenter) {
        instance.presenter = presenter;
    }

    /**
     * Same pattern for the secureWebView field; the value is stored as given, null included.
     */
    @InjectedFieldSignature("ch.clx.map.browser.SecureBrowserActivity.secureWebView")
    public static void injectSecureWebView(SecureBrowserActivity instance,
            SecureWebView secureWebView) {
        instance.secureWebView = secureWebView;
    }

    /**
     * Stores the UriHandler in the activity's deeplinkInterceptor field.
     */
    @InjectedFieldSignature("ch.clx.map.browser.SecureBrowserActivity.deeplinkInterceptor")
    public static void injectDeeplinkInterceptor(SecureBrowserActivity instance,
            UriHandler deeplinkInterceptor) {
        instance.deeplinkInterceptor = deeplinkInterceptor;
    }
}
