/*
 * Wraps the Transakt SDK for one configured service. It connects, answers auth requests, fetches
 * trust tokens, OTPs, the device certificate and user notifications, and keeps the SDK push config
 * in step with the Firebase token. The constructor does all setup: it reads the
 * TransaktConfiguration from storage, initializes the SDK, installs a logger and a connection
 * listener, registers with the trust token registry and subscribes to push tokens. SDK callbacks
 * are turned into ChainablePromise results through a DeferredPromise that each callback resolves
 * or rejects. getService finds the service by the stored id for the token, OTP, certificate,
 * notification and registration calls.
 */
package ch.app;

import android.app.Application;
import android.util.Base64;

import androidx.annotation.NonNull;

import ch.clx.map.transakt.TransaktError;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.ConnectionContext;
import com.fensatia.sdk.EmCert;
import com.fensatia.sdk.Error;
import com.fensatia.sdk.Logger;
import com.fensatia.sdk.Otp;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.TransaktSDK;
import com.fensatia.sdk.callback.AuthAnswerCallback;
import com.fensatia.sdk.callback.ConnectCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.listener.AuthListener;
import com.fensatia.sdk.listener.ConnectionListener;
import com.fensatia.sdk.push.PushMessage;
import com.fensatia.sdk.push.PushMessageServiceCallback;
import com.fensatia.sdk.push.PushMessageServiceResult;
import com.fensatia.sdk.push.PushMessageType;
import com.fensatia.sdk.push.config.PushConfigService;
import com.fensatia.sdk.push.config.PushConfigType;
import com.fensatia.sdk.usernotifications.UserNotification;
import com.fensatia.sdk.usernotifications.UserNotificationService;
import com.fensatia.sdk.usernotifications.UserNotificationServiceCallback;
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.strings.L;

/**
 * Implements DeviceListener so that trustTokenRegistry can report entries to onDeviceChanged.
 */
public class SessionData implements AuthClient, DeviceListener {
    @NonNull
    public final Logger3 logger;
    @NonNull
    public final NotificationService pushConfig;
    @NonNull
    public final ActivityAware activityTracker;
    @NonNull
    public final ItemStore trustTokenRegistry;

    /**
     * Set once in the constructor; every listener, callback and service lookup goes through this
     * instance.
     */
    public final TransaktSDK sdk;
    public final TransaktConfiguration serviceConfig;

    @Inject
    public SessionData(
            @NonNull final Application application,
            @NonNull final ActivityAware activityTracker,
            @NonNull final Storage storage,
            @NonNull final NotificationService pushConfig,
            @NonNull final Logger3 logger,
            @NonNull final ItemStore trustTokenRegistry
    ) {
        this.activityTracker = activityTracker;
        this.pushConfig = pushConfig;
        this.logger = logger;
        this.trustTokenRegistry = trustTokenRegistry;

        // Must be read before any getService call, because getService needs its service id.
        serviceConfig = storage.get(L.a(1966), TransaktConfiguration.class);
        sdk = TransaktSDK.init(application);
        TransaktSDK.setLogger(new SdkLogger());
        sdk.addListener(new ConnectionListenerImpl());

        // Done last, so that registry and push token callbacks find sdk and serviceConfig already
        // set.
        trustTokenRegistry.addListener(this);
        subscribeToPushToken();
    }

    /**
     * Static accessor through which TrustTokenCallbackImpl reaches the logger.
     */
    public static Logger3 getLogger(SessionData sessionData) {
        return sessionData.logger;
    }

    /**
     * Asks the service for a trust token. TrustTokenCallbackImpl settles the given deferred, and
     * that deferred's promise is returned. The EmptyResult argument is not used.
     */
    private ChainablePromise fetchTrustToken(DeferredPromise deferred, EmptyResult it) {
        getService().getTrustToken(new TrustTokenCallbackImpl(this, deferred));
        return deferred.promise();
    }

    /**
     * Tokens delivered by pushConfig reach the SDK push config through updatePushToken.
     */
    private void registerPushToken(String it) {
        this.logger.logDebug(getClass().getSimpleName() + "\tRegister push token, sending token to Transakt " + it);
        updatePushToken(it);
    }

    private void logFirebaseNotInitialized(Tag tag) {
        this.logger.logSevere("Firebase not initialized");
    }

    /**
     * isDebug always returns true, and write ignores its first argument, logging every SDK message
     * at debug level.
     */
    public class SdkLogger implements Logger {
        @Override
        public boolean isDebug() {
            return true;
        }

        @Override
        public void write(int num, String it) {
            // getClass here is the inner class, so the prefix is SdkLogger, not SessionData.
            logger.logDebug(getClass().getSimpleName() + L.a(533) + it);
        }
    }

    public class ConnectionListenerImpl implements ConnectionListener {
        @Override
        public void onConnected(ConnectionContext it) {
            logger.logDebug(getClass().getSimpleName() + L.a(538) + it.getEvent() + ", action = " + it.getAction());
        }

        @Override
        public void onDisconnected(ConnectionContext it) {
            logger.logDebug(getClass().getSimpleName() + "\tTransakt onDisconnected: " + it.getEvent() + ", action = " + it.getAction());
            // Reconnects only while activityTracker reports an activity. Otherwise the SDK stays
            // disconnected until connect is called again.
            if (activityTracker.getActivity() != null) {
                connect();
            }
        }
    }

    @Override
    public ChainablePromise<Auth> authenticate(Auth it) {
        DeferredPromise deferred = new DeferredPromise();
        sdk.sendAuthAnswer(it, new AuthAnswerCallback() {
            @Override
            public void onError(Service service, Error error, Auth auth) {
                logger.logSevere(L.a(518) + error.toString() + " , authId: " + auth.getId());
                // AUTH_NO_BUTTON_SELECTED maps to CANCELLED_BY_USER; every other SDK error maps to
                // AUTH_INVALID.
                deferred.reject(error == Error.AUTH_NO_BUTTON_SELECTED ? TransaktError.CANCELLED_BY_USER : TransaktError.AUTH_INVALID);
            }

            @Override
            public void onSuccess(Service service, Auth auth) {
                logger.logDebug(getClass().getSimpleName() + "\tsendAuthAnswer - onSuccess: " + auth.getId());
                deferred.resolve(auth);
            }
        });
        return deferred.promise();
    }

    @Override
    public void addListener(AuthListener authListener) {
        // Listeners go straight to the SDK and are not kept here.
        sdk.addListener(authListener);
    }

    @Override
    public void addListener(UserNotificationSyncListener userNotificationSyncListener) {
        sdk.addListener(userNotificationSyncListener);
    }

    @Override
    public ChainablePromise<String> fetchToken() {
        DeferredPromise deferred = new DeferredPromise<>();
        SessionData self = this;
        // Chains fetchTrustToken onto connect through recover. The deferred created above is the
        // one that TrustTokenCallbackImpl settles with the token string.
        return this.connect().recover(it -> {
            return self.fetchTrustToken(deferred, it);
        });
    }

    @Override
    public ChainablePromise<EmptyResult> signTransaction(Map<String, String> data) {
        DeferredPromise deferred = new DeferredPromise();
        // Hands the push payload map to the SDK push service. Any error rejects with
        // UNRECOGNIZED_PUSH_MESSAGE. Only a result of type AUTH resolves; other result types leave
        // the promise unsettled.
        sdk.getPushMessageService().handle(new PushMessage(data), new PushMessageServiceCallback() {
            @Override
            public void onError(Error error) {
                deferred.reject(TransaktError.UNRECOGNIZED_PUSH_MESSAGE);
            }

            @Override
            public void onSuccess(PushMessageServiceResult result) {
                if (result.getType() == PushMessageType.AUTH)
                    deferred.resolve(new EmptyResult());
            }
        });
        return deferred.promise();
    }

    @Override
    public ChainablePromise<EmptyResult> connect() {
        DeferredPromise deferred = new DeferredPromise<>();
        // When already connected, the promise resolves at once, without an SDK call and without
        // the certificate step in onSuccess.
        if (sdk.isConnected()) {
            deferred.resolve(new EmptyResult());
        } else {
            sdk.connect(new ConnectCallback() {
                @Override
                public void onError(Error error) {
                    logger.logInfo(L.a(555) + error.toString());
                    deferred.reject(TransaktError.SDK_DISCONNECTED);
                }

                @Override
                public void onSuccess() {
                    // Resolves before the certificate step, so callers do not wait for it.
                    deferred.resolve(new EmptyResult());
                    fetchDeviceId().then(this::onEmCertificate);
                }

                private void onEmCertificate(String emCertificate) {
                    // Removes the registry entry keyed by the current emCert id. The encoded
                    // certificate that is passed in is not used.
                    trustTokenRegistry.remove(new SekCertificateData(getEmCertId()));
                }
            });
        }

        return deferred.promise();
    }

    @Override
    public ChainablePromise<Otp> fetchOtp() {
        DeferredPromise deferred = new DeferredPromise<>();
        getService().getOtp(new OtpCallback() {
            @Override
            public void onError(Service service, Error error) {
                deferred.reject(TransaktError.OTP_SERVICE_NOT_AVAILABLE);
            }

            @Override
            public void onSuccess(Service service, Otp otp) {
                deferred.resolve(otp);
            }
        });
        return deferred.promise();
    }

    @Override
    public void disconnect() {
        sdk.disconnect();
    }

    @Override
    public ChainablePromise<String> fetchDeviceId() {
        // Returns the certificate at index 0 of the emCert chain as Base64 with NO_WRAP, so the
        // result has no line breaks. An empty chain or an encoding failure is logged and yields a
        // promise rejected with INVALID_CERTIFICATE.
        EmCert emCertificate = this.getService().getEmCert();
        logger.logDebug(getClass().getSimpleName() + "\temCertID: " + emCertificate.getEmCertId());

        List<Certificate> certChain = emCertificate.getCertificateChain();
        if (!certChain.isEmpty()) {
            Certificate cert = certChain.get(0);
            try {
                return DeferredPromise.resolved(Base64.encodeToString(cert.getEncoded(), Base64.NO_WRAP));
            } catch (CertificateEncodingException e) {
                logger.logError("emCert certificate encoding exception: ", e);
            }
        } else {
            logger.logSevere("Failed to extract em-certificate.");
        }

        return DeferredPromise.rejected(TransaktError.INVALID_CERTIFICATE);
    }

    @Override
    public void onDeviceChanged(@NonNull TaskResult certificateData) {
        // Only entries whose id is "FCM" are handled, and their message is used as the new
        // Firebase token. getId must not be null, because equals is called on it.
        if (certificateData.getId().equals("FCM")) {
            updateFirebaseToken(certificateData.getMessage());
        }
    }

    @Override
    public String getEmCertId() {
        return this.getService().getEmCert().getEmCertId();
    }

    @Override
    public ChainablePromise<List<UserNotification>> getUserNotifications() {
        DeferredPromise deferred = new DeferredPromise();
        this.getService().getUserNotificationService(new UserNotificationServiceCallback() {
            @Override
            public void onError(Service service, Error error) {
                deferred.reject(TransaktError.USER_NOTIFICATION_ERROR);
            }

            @Override
            public void onSuccess(Service service, UserNotificationService userNotificationService) {
                // Resolves with the list as the SDK returns it; an error rejects with
                // USER_NOTIFICATION_ERROR.
                deferred.resolve(userNotificationService.getUserNotifications());
            }
        });
        return deferred.promise();
    }

    @Override
    public boolean isConnected() {
        return sdk.isConnected();
    }

    @Override
    public boolean isRegistered() {
        return getService().isRegistered();
    }

    public final Service getService() {
        // Looks the service up on every call by the configured id. serviceConfig must be non-null,
        // since it comes from storage in the constructor.
        return sdk.getService(serviceConfig.getServiceId());
    }

    public final void subscribeToPushToken() {
        SessionData self = this;
        // Each token delivered by observeToken is registered with the SDK; a failure only logs
        // that Firebase is not initialized.
        pushConfig.observeToken()
                .then(it -> {
                    self.registerPushToken(it);
                })
                .fail(it -> {
                    self.logFirebaseNotInitialized(it);
                });
    }

    public void updatePushToken(String token) {
        updateFirebaseToken(token);
    }

    public final void updateFirebaseToken(String token) {
        PushConfigService pushConfigService = this.sdk.getPushConfigService();
        // Reads the current push config, sets its type to Firebase Cloud Messaging, its token to
        // the given token and its sender id to pushConfig.getCurrentToken(), then writes it back.
        pushConfigService.updatePushConfig(pushConfigService.getPushConfig().setPushConfigType(PushConfigType.FIREBASE_CLOUD_MESSAGING).setToken(token).setSenderId(pushConfig.getCurrentToken()));
    }
}
