package com.fensatia.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.fensatia.sdk.callback.AuthAnswerCallback;
import com.fensatia.sdk.callback.ConnectCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.callstoaction.CallToAction;
import com.fensatia.sdk.callstoaction.CallToActionSyncListener;
import com.fensatia.sdk.callstoaction.DeferrableAuthListener;
import com.fensatia.sdk.callstoaction.InitiateCallToActionCallback;
import com.fensatia.sdk.listener.AppMultifactorListener;
import com.fensatia.sdk.listener.AppPinListener;
import com.fensatia.sdk.listener.AuthListener;
import com.fensatia.sdk.listener.ConnectionListener;
import com.fensatia.sdk.listener.FingerprintListener;
import com.fensatia.sdk.listener.LocationPermissionListener;
import com.fensatia.sdk.listener.NotifyListener;
import com.fensatia.sdk.listener.OfflineAppPinListener;
import com.fensatia.sdk.listener.OtpListener;
import com.fensatia.sdk.listener.RegisterListener;
import com.fensatia.sdk.listener.TDataListener;
import com.fensatia.sdk.push.PushMessageService;
import com.fensatia.sdk.push.config.PushConfigService;
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener;

import java.util.Set;

/**
 * Entry point of an SDK instance: services, listeners and the server connection.
 */
public interface Transakt {

    PushMessageService getPushMessageService();

    PushConfigService getPushConfigService();

    Service getService(@Size(36) String serviceId);

    /**
     * Resolves the owning service from the offline auth text. The method declares
     * InvalidQrCodeException for input it cannot resolve.
     */
    Service getServiceForOfflineAuth(@NonNull String offlineAuth) throws InvalidQrCodeException;

    /**
     * An offline answer comes back through an OtpCallback, not the AuthAnswerCallback that
     * sendAuthAnswer uses. Both arguments are required.
     */
    void processOfflineAuthAnswer(@NonNull Auth auth, @NonNull OtpCallback callback);

    ConnectionContext getConnectionContext();

    /**
     * Returns a set of registered services attached to this SDK instance.
     *
     * @return      a Set&lt;Service&gt; of registered services
     * @see         Service
     */
    Set<Service> getRegisteredServices();

    /**
     * Adds a listener to receive register events.
     *
     * @param listener  a RegisterListener implementation
     * @see             RegisterListener
     */
    Transakt addListener(@NonNull RegisterListener listener);

    /**
     * Removes a registered RegisterListener.
     *
     * @param listener  a registered RegisterListener implementation
     * @see             RegisterListener
     */
    Transakt removeListener(@NonNull RegisterListener listener);

    /**
     * Adds a listener to receive notify requests.
     *
     * @param listener  a NotifyListener implementation
     * @see             NotifyListener
     */
    Transakt addListener(@NonNull NotifyListener listener);

    /**
     * Removes a registered NotifyListener.
     *
     * @param listener  a registered NotifyListener implementation
     * @see             NotifyListener
     */
    Transakt removeListener(@NonNull NotifyListener listener);

    /**
     * Adds a listener to receive auths.
     *
     * @param listener  an AuthListener implementation
     * @see             AuthListener
     */
    Transakt addListener(@NonNull AuthListener listener);

    /**
     * Removes a registered AuthListener.
     *
     * @param listener  a registered AuthListener implementation
     * @see             AuthListener
     */
    Transakt removeListener(@NonNull AuthListener listener);

    /**
     * Registers a listener that will be notified when a service requests an auth
     * requiring a PIN.
     *
     * @param listener      an implementation of AppPinListener
     * @see                 AppPinListener
     */
    Transakt addListener(@NonNull AppPinListener listener);

    /**
     * Removes a registered AppPinListener.
     *
     * @param listener      a registered AppPinListener implementation
     * @see                 AppPinListener
     */
    Transakt removeListener(@NonNull final AppPinListener listener);

    /**
     * Registers a listener that will be notified when a service requests an auth
     * requiring multi-factor authentication.
     *
     * @param listener      an implementation of AppMultifactorListener
     * @see                 AppMultifactorListener
     */
    Transakt addListener(@NonNull AppMultifactorListener listener);

    /**
     * Removes a registered AppMultifactorListener implementation.
     *
     * @param listener      a registered AppMultifactorListener implementation
     * @see                 AppMultifactorListener
     */
    Transakt removeListener(@NonNull AppMultifactorListener listener);

    /**
     * Registers a listener that will be notified when a service requests an auth
     * requiring fingerprint authentication.
     *
     * @param listener      an implementation of FingerprintListener
     * @see                 FingerprintListener
     */
    Transakt addListener(@NonNull FingerprintListener listener);

    /**
     * Removes a registered FingerprintListener.
     *
     * @param listener      a registered FingerprintListener implementation
     * @see                 FingerprintListener
     */
    Transakt removeListener(@NonNull final FingerprintListener listener);

    /**
     * Registers a listener that will receive updates with regard to the location permission status.
     *
     * @param listener      an implementation of LocationPermissionListener
     * @see                 LocationPermissionListener
     */
    Transakt addListener(@NonNull LocationPermissionListener listener);

    /**
     * Removes a registered LocationPermissionListener.
     *
     * @param listener      a registered LocationPermissionListener implementation
     * @see                 LocationPermissionListener
     */
    Transakt removeListener(@NonNull final LocationPermissionListener listener);

    /**
     * Registers a listener that will receive TData events.
     *
     * @param listener      an instance of TDataListener
     * @see                 TDataListener
     */
    Transakt addListener(@NonNull TDataListener listener);

    /**
     * Removes a registered TDataListener.
     *
     * @param listener      an instance of a TDataListener
     * @see                 TDataListener
     */
    Transakt removeListener(@NonNull TDataListener listener);

    /**
     * Registers a listener that will be notified when a service requests an auth
     * requiring an offline app PIN.
     *
     * @param listener      an implementation of OfflineAppPinListener
     * @see                 OfflineAppPinListener
     */
    Transakt addListener(@NonNull OfflineAppPinListener listener);

    /**
     * Removes a registered OfflineAppPinListener.
     *
     * @param listener      a registered OfflineAppPinListener implementation
     * @see                 OfflineAppPinListener
     */
    Transakt removeListener(@NonNull final OfflineAppPinListener listener);

    /**
     * Every addListener overload returns a Transakt, so registrations can be chained, and each has
     * a matching removeListener. Java picks the overload by the argument's static type. An object
     * implementing several listener interfaces must be cast to one of them, or the call does not
     * compile as ambiguous.
     */
    Transakt addListener(@NonNull CallToActionSyncListener listener);

    /**
     * Pass the same listener instance that was given to addListener.
     */
    Transakt removeListener(@NonNull CallToActionSyncListener listener);

    /**
     * Adds a listener to receive deferrable auths.
     *
     * @param listener  a DeferrableAuthListener implementation
     * @see             DeferrableAuthListener
     */
    Transakt addListener(@NonNull DeferrableAuthListener listener);

    /**
     * Removes a registered DeferrableAuthListener.
     *
     * @param listener  a registered DeferrableAuthListener implementation
     * @see             DeferrableAuthListener
     */
    Transakt removeListener(@NonNull DeferrableAuthListener listener);

    /**
     * Adds a listener to receive OTP events.
     *
     * @param listener  an OtpListener implementation
     * @see             OtpListener
     */
    Transakt addListener(@NonNull OtpListener listener);

    /**
     * Removes a registered OtpListener.
     *
     * @param listener  a registered OtpListener implementation
     * @see             OtpListener
     */
    Transakt removeListener(@NonNull OtpListener listener);

    /**
     * Adds a listener that receives notification regarding user notification status.
     *
     * @param listener  a UserNotificationSyncListener implementation
     * @see UserNotificationSyncListener
     */
    Transakt addListener(@NonNull UserNotificationSyncListener listener);

    /**
     * Removes a listener that receives notification regarding user notification status.
     *
     * @param listener  a registered UserNotificationSyncListener implementation
     * @see UserNotificationSyncListener
     */
    Transakt removeListener(@NonNull UserNotificationSyncListener listener);

    /**
     * Connects the SDK to the server.
     */
    void connect();

    /**
     * Connects the SDK to the server.
     *
     * @param callback  callback which will be called when the result of the connect function is
     *                  available.
     * @see             ConnectCallback
     */
    void connect(@Nullable ConnectCallback callback);

    /**
     * Disconnects the SDK from the server.
     */
    void disconnect();

    /**
     * Reports only the state at the time of the call. To learn when a connect attempt finishes,
     * use connect with a ConnectCallback or register a ConnectionListener.
     */
    boolean isConnected();

    /**
     * Follows the same add and remove pairing as the other listener overloads, and returns a
     * Transakt for chaining.
     */
    Transakt addListener(@NonNull ConnectionListener listener);

    Transakt removeListener(@NonNull ConnectionListener listener);

    /**
     * Both the call to action and the callback are required. The outcome is delivered through the
     * callback, not a return value.
     */
    void initiateCallToAction(@NonNull final CallToAction callToAction, @NonNull final InitiateCallToActionCallback callback);

    /**
     * This is the online counterpart of processOfflineAuthAnswer. The answer travels on the auth
     * itself, whose getSelectedButton reports the button chosen through Button.select. The result
     * returns through the required AuthAnswerCallback.
     */
    void sendAuthAnswer(@NonNull final Auth auth, @NonNull final AuthAnswerCallback callback);
}
