/*
 * Runs one SDK connection and the per-service clients that use it. The constructor wires storage,
 * ciphers, certificate enrollment, auth routing and a ListenerRegistry subclass bound to an
 * esocket gateway URL. The connect path in setY(Action, Event, ConnectCallback) checks for stored
 * data, queues the caller's callback, enrolls a certificate if needed and loads the registry; the
 * registry's onStarted then runs the post-connect chain built by String(). An AtomicInteger level
 * gates many operations, and level 3 or more counts as connected. Failures pass through
 * getCertificatePinner(), which tears down and schedules a reconnect five seconds later on the
 * shared Timer, while per-service SecureClient objects are cached by service id under a class-wide
 * lock.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

import com.fensatia.sdk.SecurityConfig;

import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.strings.StringTable;

public class ConnectionManager {
    private static int getTitleMarginEnd = 1;
    /**
     * The most recently constructed manager, written by the constructor and returned by setZ().
     * The feature-use check in case 1 and Notify(CallToAction, ...) read this static instead of
     * their own receiver, so with two managers they see the newer one.
     */
    private static ConnectionManager setLayoutDirection;
    /**
     * Shared SdkConfig that setLayoutAnimation() creates on first use; every instance reads the
     * same object through that method.
     */
    private static SdkConfig setTextAlignment;
    /**
     * Delay in milliseconds before a scheduled reconnect, used by getCertificatePinner();
     * TimeUnit.SECONDS.toMillis(5) gives 5000.
     */
    private static final long setZ;
    /**
     * Delay in milliseconds for the no-data timer armed by the store listener's setY();
     * toMillis(3) gives 3000.
     */
    public static final long setX;
    private static int getSyncState;
    /**
     * Pending no-data TimerTask. The store listener's setY() arms it and its getDrawableState()
     * cancels it and sets it back to null.
     */
    public TimerTask String_2;
    /**
     * Pending reconnect TimerTask scheduled by getCertificatePinner(). getMinSize() cancels it and
     * resets it to null, so repeated cancels are harmless.
     */
    private TimerTask getAccessibilityPaneTitle;
    /**
     * Whether stored data was present at the last connect attempt, written in setY(Action, Event,
     * ConnectCallback). The store listener flips it when data appears or vanishes and uses its old
     * value to choose between teardown, a no-data timer or a fresh connect.
     */
    public boolean getCertificatePinner;
    /**
     * Connection level read through setX(int) and written only by getDrawableState(int). It is 0
     * after a disconnect, 1 once the registry starts, 2 after the first post-connect step and 3 or
     * 4 once connected, and the push step sets 4.
     */
    private final AtomicInteger TrustToken;
    /**
     * Whether the registered services have been synced with the server (SecurityChecks'
     * ResponseHandler sets it; the device report reads it).
     */
    private volatile RegistrationStatus registrationStatus = RegistrationStatus.NOT_SYNCED;
    /**
     * Per-service SecureClient cache keyed by service id. Every access holds the
     * ConnectionManager.class lock, and an entry is never replaced once it exists.
     */
    private final Map<java.lang.String, SecureClient> sendSignal_2;
    /**
     * One java.util.Timer, so its single background thread runs the reconnect task and the no-data
     * task one at a time.
     */
    public final Timer Notify;
    /**
     * An instance of the inner setY class, which queues callers' ConnectCallbacks and passes one
     * result to all of them.
     */
    public final com.fensatia.sdk.callback.ConnectCallback setY;
    /**
     * Current connection action and event. It is updated by the connect and teardown paths and
     * handed to ConnectionListener callbacks.
     */
    public final ConnectionContextImpl getDrawableState;
    /**
     * Executor that posts listener and callback notifications, so they never run on the caller's
     * thread while a lock is held here.
     */
    public final CallbackExecutor setLayoutAnimation;
    /**
     * Executor used by the store listener for data-change handling; it is also passed to
     * ConnectionHandler, KeyContext, AnswerSubmitter and ConnectionController.
     */
    public final MethodHandle currentThreadTimeMillis;
    private final Base64Provider getApplicationWindowToken;
    private final SecurityChecker setAdapter;
    private final SecurityConfig printStackTrace;
    private final StorageBackend setViewTranslationCallback;
    private final DataCipher setFilterTouchesWhenObscured;
    private final UserNotificationSyncState setChildrenDrawingCacheEnabled;
    private final LocationRegistry getChildCount;
    private final SdkStore getVerticalScrollbarTrackDrawable;
    private final DataStore getDirectionalities;
    public final AndroidCharacter PushMessage;
    public final com.fensatia.sdk.push.config.PushConfigService getMinSize;
    private final SmartMessageStatusStore getCheckedItemPositions;
    /**
     * The SecurityChecks instance. Both requests() and PushMessage() return it, and it is the
     * request factory given to the registry.
     */
    private final SecurityChecks Runtime;
    private final MessageChannel getNestedScrollAxes;
    public final UserCertificateStore setOnLongClickListener;
    private final OfflineAuthCacheProvider getCallingPid;
    /**
     * Key material shared with every SecureClient that setY(String) creates. The constructor
     * starts its keys with the AES cipher and the RSA helper.
     */
    private final KeyMaterial concat;
    /**
     * SecureData built on the AES cipher and the key wrap and unwrap helpers.
     * currentThreadTimeMillis() returns it, and each SecureClient receives it.
     */
    private final com.fensatia.sdk.SecureData contains;
    public final CertificateChainClient setNavigationOnClickListener;
    private final AuthStateMachine setSelectedChildViewEnabled;
    /**
     * The registry that owns the gateway connection. Its onStarted, onIdle, onTimeout and
     * onStopped hooks drive this manager's level, reconnects and disconnect handling.
     */
    public final setX getAndBitwiseAnd;
    private final Authenticator getAndBitwiseXorRelease;
    /**
     * ConnectionController bound to this instance and returned by getAndBitwiseAnd(). It is
     * distinct from the controller held by the AuthAnswerCallback.
     */
    private final Connector setTooltipText;

    static {
        TimeUnit unit = TimeUnit.SECONDS;
        // Both delays are fixed once at class load and are shared by every instance.
        setZ = unit.toMillis(5L);
        setX = unit.toMillis(3L);
        int i = getTitleMarginEnd + 15;
        getSyncState = i % 128;
        int i1 = i % 2;
    }

    /**
     * Builds the collaborators in dependency order. The PushAuthProcessor, the ResponseHandler,
     * the SecureClient factory and the state machines take this or earlier fields, so the plain
     * field assignments must come first.
     */
    public ConnectionManager(MethodHandle currentThreadTimeMillis1,
            CallbackExecutor setLayoutAnimation1, CertificateProvider direction,
            PayloadTransport sahdp, SecurityChecker setAdapter, SecurityConfig printStackTrace,
            StorageBackend setViewTranslationCallback, StoreConfig representation,
            DataCipher setFilterTouchesWhenObscured, UserNotificationSyncState setChildrenDrawingCacheEnabled,
            LocationRegistry getChildCount,
            SdkStore getVerticalScrollbarTrackDrawable, Base64Provider getApplicationWindowToken,
            DataStore getDirectionalities, AndroidCharacter character,
            com.fensatia.sdk.push.config.PushConfigService getMinSize, SmartMessageStatusStore getCheckedItemPositions) {
        try {
            // The class named by this table entry is loaded reflectively, and its static
            // identityHashCode(Object) supplies the last int argument of the two keyed calls
            // below.
            java.lang.String s = StringTable.get(845);
            // The level starts at 0, so setX(1) is true and the first connect attempt takes the
            // full connect path.
            TrustToken = new AtomicInteger(0);
            sendSignal_2 = new HashMap<>();
            Notify = new Timer("ExamplesoftConnection");
            setY = new setY();
            getDrawableState = new ConnectionContextImpl();
            // Publishing this to the static field before any collaborator is built lets code
            // running during construction see this instance through setZ().
            setLayoutDirection = this;
            setLayoutAnimation = setLayoutAnimation1;
            currentThreadTimeMillis = currentThreadTimeMillis1;
            this.getApplicationWindowToken = getApplicationWindowToken;
            this.setAdapter = setAdapter;
            this.printStackTrace = printStackTrace;
            this.setViewTranslationCallback = setViewTranslationCallback;
            this.setFilterTouchesWhenObscured = setFilterTouchesWhenObscured;
            this.setChildrenDrawingCacheEnabled = setChildrenDrawingCacheEnabled;
            this.getChildCount = getChildCount;
            this.getVerticalScrollbarTrackDrawable = getVerticalScrollbarTrackDrawable;
            this.getDirectionalities = getDirectionalities;
            PushMessage = character;
            this.getMinSize = getMinSize;
            this.getCheckedItemPositions = getCheckedItemPositions;
            PushAuthProcessor delegate = new PushAuthProcessor(this);
            // Registers the inner getDrawableState listener with the SDK store, so its
            // setX(boolean, boolean) receives data-availability changes from then on.
            getVerticalScrollbarTrackDrawable.setX(new getDrawableState());
            ServiceTable description = getDirectionalities.getServiceStore();
            // The ResponseHandler receives this manager and the service table; it is the component
            // that later sets the registration status here.
            SecurityChecks.ResponseHandler x = new SecurityChecks.ResponseHandler(this, description);
            // Taking the config through setLayoutAnimation() makes the shared SdkConfig exist
            // before the security config is derived from it.
            SdkConfig delegate1 = setLayoutAnimation();
            SecurityConfig config = (SecurityConfig) SdkConfig.securityConfigOf(new java.lang.Object[]{delegate1},
                    174644111, -174644111,
                    ((Integer) java.lang.Class.forName(s).getMethod("identityHashCode", java.lang.Object.class)
                    .invoke(null, delegate1)).intValue());
            Runtime = new SecurityChecks(x, setAdapter, config, getApplicationWindowToken, description, getMinSize,
                    setChildrenDrawingCacheEnabled);
            MessageChannel axes;
            // A PingCallback from the channel constructor is wrapped in a RuntimeException, so the
            // whole manager fails to construct without a message channel.
            try {
                axes = new MessageChannel(representation);
            } catch (PingCallback callback) {
                throw new RuntimeException(callback);
            }
            getNestedScrollAxes = axes;
            setOnLongClickListener = new UserCertificateStore(getNestedScrollAxes);
            getCallingPid = new OfflineAuthCacheProvider();
            com.fensatia.sdk.listener.AuthListener listener = character.getAuthListener();
            OfflineAuthRelay y = new OfflineAuthRelay(listener, setLayoutAnimation1);
            ServiceResolver focusability = new ServiceResolver(this);
            AuthDataHandler drawable = new AuthDataHandler(y, focusability,
                    getCallingPid);
            // One SecureRandom from RandomSource feeds both AesCipher and
            // RsaKeyHelper.
            SecureRandom random = RandomSource.secureRandom();
            // The AES cipher and the RSA helper share the random source named in the comment
            // above.
            AesCipher payload = new AesCipher(random);
            RsaKeyHelper color = new RsaKeyHelper(random);
            concat = new KeyMaterial(setViewTranslationCallback, setFilterTouchesWhenObscured);
            java.lang.Object[] os = new java.lang.Object[3];
            os[0] = concat;
            os[1] = payload;
            os[2] = color;
            // Starts the key material through a keyed call. The array order (key material, AES
            // cipher, RSA helper) is what the callee reads, so it must be kept.
            KeyMaterial.startKeys(os, 1166686591, -1166686591,
                    ((Integer) java.lang.Class.forName(s).getMethod("identityHashCode", java.lang.Object.class)
                    .invoke(null, concat)).intValue());
            // The AES cipher wraps keys through GCM for the AesKeyWrapper, while
            // SecretKeyUnwrapper pairs the key material with the RSA helper.
            GcmKeyWrap top = new GcmKeyWrap(payload);
            AesKeyWrapper trace = new AesKeyWrapper(concat, top);
            SecretKeyUnwrapper mode = new SecretKeyUnwrapper(concat, color);
            SecurityChecks fields = Runtime;
            // The SecureData gets this manager, the cipher, both key helpers, the certificate
            // store, the push auth processor and the offline-auth handler.
            contains = new JweSecureData(this, payload, trace, mode, setOnLongClickListener, delegate,
                    drawable);
            // The certificate endpoint comes from the device info, so CertificateChainClient
            // enrolls against whatever endpoint that provider reports.
            java.lang.String minSize = getApplicationWindowToken.getCertificateEndpoint();
            ServiceEndpoint mode1 = new ServiceEndpoint(minSize);
            setNavigationOnClickListener = new CertificateChainClient(mode1, setOnLongClickListener, direction, sahdp);
            ContextInfoLookup color1 = new ContextInfoLookup(setViewTranslationCallback,
                    setFilterTouchesWhenObscured);
            MessageCache windows = getDirectionalities.PushMessage();
            ServiceAuthCategorizer elevation = new ServiceAuthCategorizer(windows);
            com.fensatia.sdk.listener.AuthListener listener1 = character.getAuthListener();
            com.fensatia.sdk.callstoaction.DeferrableAuthListener certificatePinner = character.getDeferrableAuthListener();
            AuthDispatcher logo = new AuthDispatcher(elevation, listener1, certificatePinner);
            ConnectionHandler acquire = new ConnectionHandler(this, currentThreadTimeMillis1,
                    setLayoutAnimation1, setOnLongClickListener, setViewTranslationCallback,
                    setFilterTouchesWhenObscured, getApplicationWindowToken, logo);
            // The AuthStateMachine combines the ConnectionHandler with the context-info lookup,
            // and every auth answer path below feeds events into it.
            setSelectedChildViewEnabled = new AuthStateMachine(acquire, color1);
            // The registry takes the security checks, the message channel, the certificate store
            // and the enrollment client. The gateway URL is appended to its items right after.
            getAndBitwiseAnd = new setX(fields, getNestedScrollAxes, setOnLongClickListener,
                    setNavigationOnClickListener);
            // Runtime() reads the shared SdkConfig and the device info, both of which are set
            // above this line.
            java.lang.String s1 = Runtime();
            getAndBitwiseAnd.items.addElement(s1);
            // Clears the notification sync state on every construction, before any service is
            // loaded.
            setChildrenDrawingCacheEnabled.reset();
            MultiFactorType type = new MultiFactorType(this);
            ConnectionController color2 = new ConnectionController(currentThreadTimeMillis1, this);
            // This callback holds its own ConnectionController, separate from the one stored in
            // setTooltipText on the next line.
            getAndBitwiseXorRelease = new AuthAnswerCallback(getChildCount, setOnLongClickListener, type, color2);
            setTooltipText = new ConnectionController(currentThreadTimeMillis1, this);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Case 5 logs a feature use and forwards it to FeatureUseReporter. A null or blank name
     * (trim().isEmpty()) only logs at level 6 and returns null. The result s1 is forwarded as
     * given, and case 6 passes "".
     */
    private static java.lang.Object Notify(java.lang.Object[] os) {
        // Argument layout for case 5: manager, feature name, result. The result may be null, and
        // String.format prints it as "null".
        ConnectionManager listener = (ConnectionManager) os[0];
        java.lang.String s = (java.lang.String) os[1];
        java.lang.String s1 = (java.lang.String) os[2];
        if (s != null) {
            int i = getTitleMarginEnd + 77;
            getSyncState = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 0) {
                s.trim().isEmpty();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // A name that is only whitespace fails this test and falls through to the level-6 log
            // below, the same as a null name.
            if (!s.trim().isEmpty()) {
                TransaktLog.logMessage(4, java.lang.String.format("Feature use: %s, result: %s", s, s1));
                // The reporter receives the Connector returned by getAndBitwiseAnd(), which is the
                // setTooltipText controller.
                new FeatureUseReporter(listener, listener.getAndBitwiseAnd()).report(s, s1);
                int i1 = getSyncState + 99;
                getTitleMarginEnd = i1 % 128;
                if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                    try {
                        int i2 = 15 / 0;
                        return null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return null;
            }
        }
        TransaktLog.logMessage(6, "Feature name is required to log feature use");
        return null;
    }

    private java.lang.String Runtime() {
        java.lang.String s = new StringBuilder("esocket://")
                .append(TextUtil.join(setLayoutAnimation().getAccessPoint(),
                getApplicationWindowToken.getGatewayDomain())).toString();
        int i = getTitleMarginEnd + 47;
        getSyncState = i % 128;
        int i1 = i % 2;
        return s;
    }

    /**
     * Validates an auth before it is answered and returns null when it may proceed. An auth for
     * which setY(AuthImpl) holds skips the connection check; otherwise a disconnected manager
     * gives SDK_DISCONNECTED. An auth with no signature requirement gives SERVICE_UNREGISTERED.
     * With a signature required, a missing button gives AUTH_NO_BUTTON_SELECTED, and a button that
     * needs a PIN but has none gives AUTH_NO_PIN_SET.
     */
    @Nullable
    private com.fensatia.sdk.Error currentThreadTimeMillis(AuthImpl right) {
        try {
            LabelButton label = right.getSelectedButtonImpl();
            boolean setY1 = setY(right);
            int i = 0;
            // The keyed call sums to 0 and reaches the default case, which is true only at level 3
            // or more. For example, at level 2 an auth that is not ready fails with
            // SDK_DISCONNECTED.
            if (!setY1 && (!((Boolean) currentThreadTimeMillis(new java.lang.Object[]{this}, 1088246082, -1088246082,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue()))
                    .booleanValue() ? 1 : 0) == 1) {
                int i1 = getSyncState + 85;
                getTitleMarginEnd = i1 % 128;
                int i2 = i1 % 2 == 0 ? 1 : i;
                com.fensatia.sdk.Error e = com.fensatia.sdk.Error.SDK_DISCONNECTED;
                if (i2 != 1) {
                    return e;
                }
                try {
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            if ((!right.isSignatureRequired() ? 0 : 1) != 0) {
                if ((label == null ? 36 : 76) != 36) {
                    if (label.isPinRequired() && label.getPin() == null) {
                        int i1 = getSyncState + 1;
                        getTitleMarginEnd = i1 % 128;
                        com.fensatia.sdk.Error e;
                        if (i1 % 2 == 0) {
                            e = com.fensatia.sdk.Error.AUTH_NO_PIN_SET;
                            try {
                                int i2 = 83 / 0;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        } else {
                            e = com.fensatia.sdk.Error.AUTH_NO_PIN_SET;
                        }
                        return e;
                    }
                    return null;
                }
                int i1 = getSyncState + 71;
                getTitleMarginEnd = i1 % 128;
                int i2 = i1 % 2;
                return com.fensatia.sdk.Error.AUTH_NO_BUTTON_SELECTED;
            }
            return com.fensatia.sdk.Error.SERVICE_UNREGISTERED;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Wraps the caller's callback with the service registry of that service's SecureClient.
     * setY(String) creates the client if the id has not been seen, so the registry is never
     * missing.
     */
    private DeferrableAuthAnswerCallback currentThreadTimeMillis(com.fensatia.sdk.Auth auth,
            com.fensatia.sdk.callback.AuthAnswerCallback callback) {
        SecureClient transition = setY(auth.getServiceId());
        DeferrableAuthAnswerCallback constructor = new DeferrableAuthAnswerCallback(callback, transition.getServiceRegistry());
        int i = getTitleMarginEnd + 105;
        getSyncState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return constructor;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Case 2 wraps a bare record holding only the id in ServiceLookupStep. The record is not stored
     * in sendSignal_2.
     */
    private static java.lang.Object currentThreadTimeMillis(java.lang.Object[] os) {
        // Argument layout for case 2: manager, service id.
        ConnectionManager listener = (ConnectionManager) os[0];
        java.lang.String s = (java.lang.String) os[1];
        ServiceProfile relative = new ServiceProfile();
        relative.serviceId = s;
        ServiceLookupStep focus = new ServiceLookupStep(listener, relative);
        int i = getTitleMarginEnd + 123;
        getSyncState = i % 128;
        if ((i % 2 != 0 ? 0 : 12) != 12) {
            try {
                int i1 = 40 / 0;
                return focus;
            } catch (Throwable e) {
                throw e;
            }
        }
        return focus;
    }

    // Routes to the implementation selected by the key arguments.
    public static java.lang.Object currentThreadTimeMillis(java.lang.Object[] os, int i, int i1, int i2) {
        // All paths funnel into one try so that reflective failures inside the cases come out
        // unchecked.
        try {
            int i3 = ~i;
            int i4 = ~i1;
            java.lang.Object o = null;
            int i5 = 1;
            // The selector reduces algebraically to i + i1, and i2 cancels out. For example
            // 1014963547 + -1014963543 = 4 selects setX(os), 1319506768 + -1319506763 = 5 selects
            // the feature-use logger, and 1088246082 + -1088246082 = 0 falls to the default case.
            switch (i * 491 + i1 * -489 + (i3 | i4 | ~i2) * -490 + (~(i | i4) | ~(i4 | i2)) * 490 + i3 * 490) {
                case 1:
                    o = getDrawableState(os);
                    break;
                case 2:
                    o = currentThreadTimeMillis(os);
                    break;
                case 3:
                    o = setY(os);
                    break;
                case 4:
                    o = setX(os);
                    break;
                case 5:
                    o = Notify(os);
                    break;
                case 6:
                    {
                        // Case 6 forwards to case 5 with the same manager and name, so the name
                        // checks and logging happen only there; this case itself always returns
                        // null.
                        ConnectionManager listener = (ConnectionManager) os[0];
                        java.lang.String s = (java.lang.String) os[1];
                        int i6 = getTitleMarginEnd + 55;
                        getSyncState = i6 % 128;
                        int i7 = i6 % 2;
                        currentThreadTimeMillis(new java.lang.Object[]{listener, s, ""}, 1319506768, -1319506763,
                                ((Integer) java.lang.Class.forName("java.lang.System")
                                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, listener))
                                .intValue());
                        int i8 = getSyncState + 11;
                        getTitleMarginEnd = i8 % 128;
                        int i9 = i8 % 2;
                        break;
                    }
                case 7:
                    o = setOnLongClickListener(os);
                    break;
                default:
                    {
                        // The default case is the connected check: it asks case 4 whether the
                        // level is still below 3 and returns the opposite. For example, level 3
                        // gives FALSE from case 4 and TRUE here, and level 2 gives FALSE here.
                        ConnectionManager listener = (ConnectionManager) os[0];
                        int i6 = getSyncState + 119;
                        getTitleMarginEnd = i6 % 128;
                        int i7 = i6 % 2;
                        if ((((Boolean) currentThreadTimeMillis(new java.lang.Object[]{listener, Integer.valueOf(3)},
                                1014963547, -1014963543, 3)).booleanValue() ? 0 : i5) != 0) {
                            int i8 = getTitleMarginEnd + 75;
                            getSyncState = i8 % 128;
                            int i9 = i8 % 2;
                            o = Boolean.TRUE;
                            break;
                        }
                        o = Boolean.FALSE;
                        break;
                    }
            }
            return o;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Case 1 validates a feature-use report, in this order: connection, empty name, name size,
     * result size. Each failure goes through FeatureUseOperation's dispatch with the Error,
     * and the report is dropped.
     */
    private static java.lang.Object getDrawableState(java.lang.Object[] os) {
        try {
            // Argument layout for case 1: manager, accounting event. The FeatureUseOperation is
            // created first so that every rejection can be sent through it.
            ConnectionManager listener = (ConnectionManager) os[0];
            FeatureUseAccountingEventDto mode = (FeatureUseAccountingEventDto) os[1];
            PendingOperation listener1 = new FeatureUseOperation(listener, mode,
                    listener.setLayoutAnimation);
            ConnectionManager setLayoutDirection = ConnectionManager.setLayoutDirection;
            // The connection check reads the static last-constructed manager, not the listener
            // from os[0].
            if (!(Boolean) currentThreadTimeMillis(new java.lang.Object[]{setLayoutDirection}, 1088246082, -1088246082,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, setLayoutDirection)).intValue())) {
                FeatureUseOperation.dispatch(new java.lang.Object[]{listener1,
                        com.fensatia.sdk.Error.SDK_DISCONNECTED}, -1631602475, 1631602475,
                        ((Integer) java.lang.Class.forName("java.lang.System")
                        .getMethod("identityHashCode", java.lang.Object.class).invoke(null, listener1)).intValue());
                return null;
            }
            // Only an empty name is rejected here, and a name made of spaces passes. A null
            // featureName would throw at isEmpty.
            if ((mode.featureName.isEmpty() ? 50 : 74) != 74) {
                com.fensatia.sdk.Error e = com.fensatia.sdk.Error.FIELD_NOT_SET;
                e.setMessage(java.lang.String.format("Field '%s' has not been set", "feature_name"));
                FeatureUseOperation.dispatch(new java.lang.Object[]{listener1, e}, -1631602475, 1631602475,
                        ((Integer) java.lang.Class.forName("java.lang.System")
                        .getMethod("identityHashCode", java.lang.Object.class).invoke(null, listener1)).intValue());
                int i = getSyncState + 7;
                getTitleMarginEnd = i % 128;
                int i1 = i % 2;
                return null;
            }
            // The name limit counts bytes through TextUtil.byteLength, not characters. With
            // exactly 4096 bytes the name passes, and with 4097 it goes to the
            // FIELD_EXCEEDS_MAX_SIZE path at the end of the method.
            if ((TextUtil.byteLength(mode.featureName) > 4096 ? 47 : 56) != 47) {
                java.lang.String setY1 = mode.featureResult;
                if ((setY1 != null ? 1 : 0) == 1) {
                    int i = getSyncState + 51;
                    getTitleMarginEnd = i % 128;
                    if (i % 2 == 0) {
                        setY1.isEmpty();
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // A null or empty result skips the size check, so only a non-empty result over
                    // 4096 bytes is rejected.
                    if (!setY1.isEmpty() && TextUtil.byteLength(mode.featureResult) > 4096) {
                        com.fensatia.sdk.Error e = com.fensatia.sdk.Error.FIELD_EXCEEDS_MAX_SIZE;
                        e.setMessage(java.lang.String.format("Field '%s' exceeds maximum size limit of %s",
                                "feature_result", "4096 Bytes"));
                        FeatureUseOperation.dispatch(new java.lang.Object[]{listener1, e}, -1631602475,
                                1631602475,
                                ((Integer) java.lang.Class.forName("java.lang.System")
                                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, listener1))
                                .intValue());
                        int i1 = getTitleMarginEnd + 35;
                        getSyncState = i1 % 128;
                        if (i1 % 2 == 0) {
                            return null;
                        }
                        try {
                            throw null;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                }
                // All checks passed, so the operation runs on the calling thread.
                listener1.run();
                return null;
            }
            com.fensatia.sdk.Error e = com.fensatia.sdk.Error.FIELD_EXCEEDS_MAX_SIZE;
            e.setMessage(java.lang.String.format("Field '%s' exceeds maximum size limit of %s", "feature_name",
                    "4096 Bytes"));
            FeatureUseOperation.dispatch(new java.lang.Object[]{listener1, e}, -1631602475, 1631602475,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, listener1)).intValue());
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Final connect step. Errors go to every queued ConnectCallback through setY.onError, and
     * success hands the step to getAndBitwiseAnd.load.
     */
    private Task sendSignal() {
        // The task's onError drains the queued ConnectCallbacks, so a failed load reports once to
        // every caller waiting on this connect.
        Task o = new Task() {
            private static int currentThreadTimeMillis = 1;
            private static int setY;

            @Override
            public final void onError(com.fensatia.sdk.Error e) {
                int i = currentThreadTimeMillis + 91;
                setY = i % 128;
                int i1 = i % 2 != 0 ? 52 : 64;
                ConnectionManager.this.setY.onError(e);
                if (i1 == 52) {
                    try {
                        int i2 = 88 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int i2 = currentThreadTimeMillis + 51;
                setY = i2 % 128;
                if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        int i3 = 83 / 0;
                        return;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }

            @Override
            public final void doWork() {
                int i = setY + 17;
                currentThreadTimeMillis = i % 128;
                if ((i % 2 == 0 ? 30 : 39) != 30) {
                    // Passes the task itself to the registry's load, which reports completion or
                    // failure back through this same task.
                    ConnectionManager.this.getAndBitwiseAnd.load(this);
                    int i1 = setY + 115;
                    currentThreadTimeMillis = i1 % 128;
                    if ((i1 % 2 == 0 ? 84 : 68) == 68) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                ConnectionManager.this.getAndBitwiseAnd.load(this);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        int i = getSyncState + 21;
        getTitleMarginEnd = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return o;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Creates the static SdkConfig on the first call and returns the same one
     * afterwards.
     */
    public static SdkConfig setLayoutAnimation() {
        int i = getTitleMarginEnd + 21;
        getSyncState = i % 128;
        int i1 = i % 2;
        // The null check and assignment are not synchronized, so callers are expected to reach
        // this first from the constructor's thread.
        if (ConnectionManager.setTextAlignment == null) {
            ConnectionManager.setTextAlignment = new SdkConfig();
            int i2 = getSyncState + 105;
            getTitleMarginEnd = i2 % 128;
            int i3 = i2 % 2;
        }
        SdkConfig setTextAlignment = ConnectionManager.setTextAlignment;
        int i2 = getTitleMarginEnd + 13;
        getSyncState = i2 % 128;
        if ((i2 % 2 != 0 ? 69 : 51) == 51) {
            return setTextAlignment;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds the deferred certificate-enrollment step that runs before the load step in the
     * connect path. It retries enrollment, and after its third failed attempt it falls back to the
     * reconnect path.
     */
    private Task setLayoutDirection() {
        Task rint1 = new Task() {
            private static int Notify = 1;
            private static int setY;
            private final int getDrawableState;
            private int currentThreadTimeMillis;

            {
                // This field is fixed at 3; the retry test below uses the literal 3.
                getDrawableState = 3;
                currentThreadTimeMillis = 0;
            }

            // Each failure increments the attempt counter and retries doWork directly while the
            // count stays below 3. Counts 1 and 2 retry; count 3 calls getCertificatePinner() and
            // then the superclass onError. Three enrollment attempts happen in all.
            @Override
            public final void onError(com.fensatia.sdk.Error e) {
                int i = setY + 43;
                int i1 = i % 128;
                Notify = i1;
                int i2 = i % 2;
                if ((++currentThreadTimeMillis < 3 ? 89 : 0) != 0) {
                    i1 += 23;
                    setY = i1 % 128;
                    int i3 = i1 % 2 != 0 ? 1 : 0;
                    doWork();
                    if (i3 == 1) {
                        try {
                            int i4 = 11 / 0;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    return;
                }
                ConnectionManager.this.getCertificatePinner();
                super.onError(e);
            }

            // If setOnLongClickListener.getCert() returns non-null, the step ends without calling
            // setNavigationOnClickListener.enroll(). An exception from that call becomes
            // OPERATION_TIMED_OUT and counts as one failed attempt; its message is dropped.
            @Override
            public final void doWork() {
                int i = Notify + 119;
                setY = i % 128;
                int i1 = i % 2;
                int i2 = 0;
                if ((i1 != 0 ? 0 : 1) != 0) {
                    // An existing certificate means enrollment is skipped and the step finishes at
                    // once.
                    if (ConnectionManager.this.setOnLongClickListener.getCert() != null) {
                        finish();
                        return;
                    }
                    try {
                        // finish() is reached only after enroll() returns; any Exception from
                        // enroll() goes to onError instead.
                        ConnectionManager.this.setNavigationOnClickListener.enroll();
                        finish();
                    } catch (Exception e) {
                        e.getMessage();
                        onError(com.fensatia.sdk.Error.OPERATION_TIMED_OUT);
                        return;
                    }
                    int i3 = setY + 47;
                    Notify = i3 % 128;
                    if ((i3 % 2 != 0 ? 1 : i2) != 0) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                ConnectionManager.this.setOnLongClickListener.getCert();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }.defer();
        int i = getSyncState + 49;
        getTitleMarginEnd = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return rint1;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Case 7, the offline OTP request. The auth is validated first; a validation Error goes to the
     * callback together with a ServiceDelegate for the service. Otherwise an auth whose selection
     * needs an app PIN goes to case 3, and any other auth has an OTP generated locally whose seed
     * data is sent through the service's requestOtp.
     */
    private static java.lang.Object setOnLongClickListener(java.lang.Object[] os) {
        try {
            ConnectionManager listener = (ConnectionManager) os[0];
            OfflineAuthImpl certificates = (OfflineAuthImpl) os[1];
            com.fensatia.sdk.callback.OtpCallback callback = (com.fensatia.sdk.callback.OtpCallback) os[2];
            // The SecureClient is looked up before validation, so the error path can still name
            // the service in its ServiceDelegate.
            SecureClient transition = listener.setY(certificates.getServiceId());
            com.fensatia.sdk.Error e = listener.setY(certificates);
            if (e == null) {
                int i = getSyncState + 99;
                getTitleMarginEnd = i % 128;
                int i1 = i % 2;
                if (certificates.hasSelectionNeedingAppPin()) {
                    int i2 = getTitleMarginEnd + 33;
                    getSyncState = i2 % 128;
                    if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                        // The keyed call sums to 3, which hands the same argument array to the
                        // OtpRequester path in setY(Object[]).
                        currentThreadTimeMillis(new java.lang.Object[]{listener, certificates, callback}, 1708053779,
                                -1708053776,
                                ((Integer) java.lang.Class.forName("java.lang.System")
                                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, listener))
                                .intValue());
                        return null;
                    }
                    currentThreadTimeMillis(new java.lang.Object[]{listener, certificates, callback}, 1708053779,
                            -1708053776,
                            ((Integer) java.lang.Class.forName("java.lang.System")
                            .getMethod("identityHashCode", java.lang.Object.class).invoke(null, listener)).intValue());
                    try {
                        int i3 = 40 / 0;
                        return null;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                // The generator reads the offline-auth cache provider, so the OTP is produced from
                // cached offline data without going through the server.
                OtpGeneratorFactory enabled = new OtpGeneratorFactory();
                transition.requestOtp(new OfflineAuthOtpProvider(listener.getCallingPid, enabled)
                        .generateOtp(certificates).getSeedData(), callback);
                return null;
            }
            callback.onError(new ServiceDelegate(transition), e);
            int i = getTitleMarginEnd + 67;
            getSyncState = i % 128;
            if ((i % 2 != 0 ? 17 : 39) != 17) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Case 4, the level test behind setX(int). It returns TRUE when the requested level exceeds
     * the current one, or when 0 is requested while the level is nonzero. Examples: at level 2,
     * setX(3) is TRUE and setX(2) is FALSE; at level 0, setX(0) is FALSE and setX(1) is TRUE.
     */
    private static java.lang.Object setX(java.lang.Object[] os) {
        ConnectionManager listener = (ConnectionManager) os[0];
        int intValue = ((Number) os[1]).intValue();
        int i = getSyncState + 101;
        getTitleMarginEnd = i % 128;
        if (i % 2 != 0) {
            int get = listener.TrustToken.get();
            if (intValue == 0 && (get == 0 ? 81 : 93) == 93 || (intValue > get ? 93 : 88) == 93) {
                return Boolean.TRUE;
            }
            int i1 = getTitleMarginEnd + 125;
            getSyncState = i1 % 128;
            int i2 = i1 % 2;
            return Boolean.FALSE;
        }
        listener.TrustToken.get();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Checks an offline auth through AuthValidator with a RegistrationChecker bound to this
     * manager and returns the Error, or null when the auth may proceed.
     */
    @Nullable
    private com.fensatia.sdk.Error setY(OfflineAuthImpl certificates) {
        RegistrationChecker floor1 = new RegistrationChecker(this);
        com.fensatia.sdk.Error e = new AuthValidator(floor1).check(certificates);
        int i = getSyncState + 83;
        getTitleMarginEnd = i % 128;
        int i1 = i % 2;
        return e;
    }

    /**
     * Case 3 requests the OTP through OtpRequester with the offline app-PIN listener taken from
     * the character, and performs no validation of its own.
     */
    private static java.lang.Object setY(java.lang.Object[] os) {
        ConnectionManager listener = (ConnectionManager) os[0];
        OfflineAuthImpl certificates = (OfflineAuthImpl) os[1];
        com.fensatia.sdk.callback.OtpCallback callback = (com.fensatia.sdk.callback.OtpCallback) os[2];
        com.fensatia.sdk.listener.OfflineAppPinListener drawableState = listener.PushMessage.getOfflineAppPinListener();
        new OtpRequester(listener.setLayoutAnimation, listener.getDirectionalities, drawableState)
                .requestOtp(certificates, callback);
        int i = getSyncState + 31;
        getTitleMarginEnd = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Goes straight to case 3 (key sum 1708053779 + -1708053776 = 3), skipping the validation that
     * case 7 performs.
     */
    private void setY(OfflineAuthImpl certificates, com.fensatia.sdk.callback.OtpCallback callback)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        currentThreadTimeMillis(new java.lang.Object[]{this, certificates, callback}, 1708053779, -1708053776,
                ((Integer) java.lang.Class.forName("java.lang.System")
                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
    }

    /**
     * The APP_PIN answer route. An AuthStarter is built over the key context, the stores, the
     * state machine and an app-PIN listener fetched by a keyed call. When the auth's policy
     * enables a PIN, start is deferred until the forwarded Requirement is satisfied; otherwise it
     * starts at once.
     */
    private void setY(AuthImpl setX, com.fensatia.sdk.callback.AuthAnswerCallback setY) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        KeyContext count = new KeyContext(setLayoutAnimation, this.currentThreadTimeMillis);
        AndroidCharacter character = PushMessage;
        com.fensatia.sdk.listener.AppPinListener listener = (com.fensatia.sdk.listener.AppPinListener) AndroidCharacter.dispatch(new java.lang.Object[]{character},
                -1586448677, 1586448683,
                ((Integer) java.lang.Class.forName("java.lang.System")
                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, character)).intValue());
        AuthStarter currentThreadTimeMillis = new AuthStarter(count,
                getDirectionalities, setSelectedChildViewEnabled, listener);
        SecureClient Notify = setY(setX.getServiceId());
        if (setX.getPolicy().isPinEnabled()) {
            // The Requirement holds the auth and its callback, so onSatisfied can start the same
            // auth later, after the service's PIN condition is met.
            AuthStarter.forward(Notify, new Requirement() {
                private static int PushMessage;
                private static int setLayoutAnimation = 1;

                @Override
                public final void onSatisfied() {
                    int i2 = PushMessage + 93;
                    setLayoutAnimation = i2 % 128;
                    int i3 = i2 % 2;
                    currentThreadTimeMillis.start(setX, setY);
                    int i4 = setLayoutAnimation + 49;
                    PushMessage = i4 % 128;
                    if ((i4 % 2 != 0 ? 1 : 0) == 0) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            });
            return;
        }
        currentThreadTimeMillis.start(setX, setY);
        int i = getTitleMarginEnd + 41;
        getSyncState = i % 128;
        int i1 = i % 2;
    }

    /**
     * True only when the keyed AuthImpl check passes and the auth reports ready; callers use true
     * to skip the connection check.
     */
    private static boolean setY(AuthImpl right) {
        try {
            int i = getSyncState + 41;
            getTitleMarginEnd = i % 128;
            int i1 = i % 2;
            if ((((Boolean) AuthImpl.dispatch(new java.lang.Object[]{right}, 272625703, -272625701,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, right)).intValue()))
                    .booleanValue() ? 56 : 88) != 56 || (right.isReady() ? 91 : 63) != 91) {
                int i2 = getTitleMarginEnd + 7;
                getSyncState = i2 % 128;
                if ((i2 % 2 != 0 ? 19 : 23) == 23) {
                    return false;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return true;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the static last-constructed manager, which is null before any constructor has run.
     */
    public static ConnectionManager setZ() {
        int getSyncState = ConnectionManager.getSyncState;
        int i = getSyncState + 93;
        getTitleMarginEnd = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            ConnectionManager setLayoutDirection = ConnectionManager.setLayoutDirection;
            getSyncState += 103;
            getTitleMarginEnd = getSyncState % 128;
            int i1 = getSyncState % 2;
            return setLayoutDirection;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the connection context that connection listeners receive.
     */
    public final ConnectionContextImpl Notify() {
        int getSyncState = ConnectionManager.getSyncState;
        int i = getSyncState + 119;
        getTitleMarginEnd = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            ConnectionContextImpl getDrawableState1 = getDrawableState;
            getSyncState += 25;
            getTitleMarginEnd = getSyncState % 128;
            int i1 = getSyncState % 2;
            return getDrawableState1;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Cancels the pending operations matched to o, replies null to each of them and returns the
     * cancelled list.
     */
    public final List<PendingOperation> Notify(java.lang.Object o) {
        int i = getSyncState + 53;
        getTitleMarginEnd = i % 128;
        int i1 = i % 2 == 0 ? 77 : 24;
        List<PendingOperation> list = setY(o, null);
        if (i1 == 77) {
            try {
                int i2 = 41 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = getTitleMarginEnd + 93;
        getSyncState = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    /**
     * A validation error goes to release along with the action; otherwise setForegroundTintMode
     * runs it. The ConnectionController here gets the static instance, not this.
     */
    public final void Notify(com.fensatia.sdk.callstoaction.CallToAction action,
            com.fensatia.sdk.callstoaction.InitiateCallToActionCallback callback) {
        // The resolver is bound to this instance, and the SecureClient for the action's service is
        // created if it is missing.
        ServiceResolver focusability = new ServiceResolver(this);
        CallToActionResultListener release = new CallToActionResultHandler(focusability, setLayoutAnimation, callback);
        SecureClient transition = setY(action.getServiceId());
        MessageCache windows = getDirectionalities.PushMessage();
        com.fensatia.sdk.Error drawableState = new DefaultCallToActionValidator(transition, windows).validate(action);
        if ((drawableState != null ? 54 : 17) != 17) {
            int i = getTitleMarginEnd + 39;
            getSyncState = i % 128;
            int i1 = i % 2;
            release.onError(action, drawableState);
            return;
        }
        // The dispatcher receives the controller, the result handler and a sender over the state
        // machine and the message cache, and startNewCallToAction begins the flow.
        ConnectionController color = new ConnectionController(currentThreadTimeMillis, setLayoutDirection);
        CallToActionSender role = new CallToActionSender(setSelectedChildViewEnabled, windows);
        new CallToActionDispatcher(color, release, role).startNewCallToAction(action);
        int i = getSyncState + 63;
        getTitleMarginEnd = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            try {
                int i1 = 11 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Updates a known service with a new record. The SecureClient first gets a keyed call, then
     * the record is saved to the store, and then the profile is set on the cached client.
     * setY(String) returns the same cached object both times, so the client receives the profile
     * twice.
     */
    public final void Notify(ServiceProfile relative) {
        try {
            int i = getSyncState + 111;
            getTitleMarginEnd = i % 128;
            if ((i % 2 == 0 ? 0 : 1) == 1) {
                SecureClient transition = setY(relative.serviceId);
                SecureClient.dispatch(new java.lang.Object[]{transition}, -5122752, 5122757,
                        ((Integer) java.lang.Class.forName("java.lang.System")
                        .getMethod("identityHashCode", java.lang.Object.class).invoke(null, transition)).intValue());
                getDirectionalities.getServiceStore().save(relative);
                setY(relative.serviceId).setServiceProfile(relative);
                transition.setServiceProfile(relative);
                return;
            }
            SecureClient transition = setY(relative.serviceId);
            SecureClient.dispatch(new java.lang.Object[]{transition}, -5122752, 5122757,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, transition)).intValue());
            getDirectionalities.getServiceStore().save(relative);
            setY(relative.serviceId).setServiceProfile(relative);
            transition.setServiceProfile(relative);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Logs a feature use with an explicit result through case 5 (key sum 5).
     */
    public final void Notify(java.lang.String s, java.lang.String s1) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        currentThreadTimeMillis(new java.lang.Object[]{this, s, s1}, 1319506768, -1319506763,
                ((Integer) java.lang.Class.forName("java.lang.System")
                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
    }

    /** The request messages the connect steps send (the same factory as PushMessage()). */
    final RequestFactory requests() {
        return Runtime;
    }

    /** The stores the service lookup step reads. */
    final DataStore dataStore() {
        return getDirectionalities;
    }

    /** The device's and app's details (the handshake's device info; the attestation service's). */
    public final Base64Provider getDeviceInfo() {
        return getApplicationWindowToken;
    }

    /**
     * Returns the same SecurityChecks object as requests(), typed as AbstractRequestFactory.
     */
    public final AbstractRequestFactory PushMessage() {
        int getSyncState = ConnectionManager.getSyncState;
        int i = getSyncState + 13;
        getTitleMarginEnd = i % 128;
        int i1 = i % 2 == 0 ? 66 : 42;
        SecurityChecks fields = Runtime;
        if (i1 == 66) {
            try {
                int i2 = 16 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        getSyncState += 67;
        getTitleMarginEnd = getSyncState % 128;
        int i2 = getSyncState % 2;
        return fields;
    }

    /**
     * Builds the post-connect sequence on DeviceReportStep. Each guard reads the
     * TrustToken level through setX(int), and each step raises it.
     */
    public final Task String() {
        // DeviceReportStep starts the chain. Each setLock guard decides whether the step attached
        // after it runs, and setCallback places the completion callback on the CallbackExecutor.
        Task drawableState = new DeviceReportStep(this, setY, setLayoutAnimation)
                .setLock(new TaskLock() {
            private static int Notify = 1;
            private static int currentThreadTimeMillis;

            @Override
            public final boolean tryAcquire() {
                int i = Notify + 69;
                currentThreadTimeMillis = i % 128;
                int i1 = i % 2;
                // The first guard passes only while the level is below 2 (setX(2)), so a manager
                // that is already past this stage does not repeat the step.
                boolean booleanValue = (Boolean) ConnectionManager.currentThreadTimeMillis(new java.lang.Object[]{ConnectionManager.this,
                        Integer.valueOf(2)}, 1014963547, -1014963543, 2);
                int i2 = currentThreadTimeMillis + 35;
                Notify = i2 % 128;
                int i3 = i2 % 2;
                return booleanValue;
            }
        }).attach(new Task() {
            private static int getDrawableState;
            private static int setY = 1;

            @Override
            public final void doWork() {
                int i = getDrawableState + 33;
                setY = i % 128;
                int i1 = i % 2;
                // Raises the level to 2 before RegisteredServicesStep runs.
                ConnectionManager.this.getDrawableState(2);
                int i2 = getDrawableState + 99;
                setY = i2 % 128;
                int i3 = i2 % 2;
            }
        }).attach(new RegisteredServicesStep(this)).setLock(new TaskLock() {
            private static int Notify = 1;
            private static int setY;

            @Override
            public final boolean tryAcquire() {
                int i = Notify + 107;
                setY = i % 128;
                int i1 = i % 2 != 0 ? 1 : 0;
                ConnectionManager listener = ConnectionManager.this;
                // The second guard tests the level against 2 or against 3, the threshold picked by
                // the counter parity; either way it stops once the manager is connected.
                boolean booleanValue = (Boolean) (i1 != 0
                        ? ConnectionManager.currentThreadTimeMillis(new java.lang.Object[]{listener,
                        Integer.valueOf(2)}, 1014963547, -1014963543, 2)
                        : ConnectionManager.currentThreadTimeMillis(new java.lang.Object[]{listener,
                        Integer.valueOf(3)}, 1014963547, -1014963543, 3));
                int i2 = setY + 97;
                Notify = i2 % 128;
                if ((i2 % 2 != 0 ? 0 : 1) != 0) {
                    try {
                        int i3 = 72 / 0;
                        return booleanValue;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return booleanValue;
            }
        }).attach(new Task() {
            private static int Notify = 1;
            private static int getDrawableState;

            @Override
            public final void doWork() {
                try {
                    ConnectionContextImpl getDrawableState1 = ConnectionManager.this.getDrawableState;
                    // The action is cleared to NO_ACTION before the connected transition, so
                    // listeners see the finished state.
                    ConnectionContextImpl.invokeSetAction(new java.lang.Object[]{getDrawableState1,
                            com.fensatia.sdk.ConnectionContext.Action.NO_ACTION}, 1470368398, -1470368398,
                            ((Integer) java.lang.Class.forName(StringTable.get(288))
                            .getMethod("identityHashCode", java.lang.Object.class).invoke(null, getDrawableState1))
                            .intValue());
                    // onConnected fires only when the level was below 3, so a repeated chain does
                    // not announce the connection twice.
                    if ((((Boolean) ConnectionManager.currentThreadTimeMillis(new java.lang.Object[]{ConnectionManager.this,
                            Integer.valueOf(3)}, 1014963547, -1014963543, 3)).booleanValue() ? 75 : 82) != 82) {
                        int i = Notify + 121;
                        getDrawableState = i % 128;
                        com.fensatia.sdk.listener.ConnectionListener listener;
                        if ((i % 2 != 0 ? 92 : 90) != 92) {
                            ConnectionManager.this.getDrawableState(3);
                            TransaktLog.logMessage(3, "onConnected");
                            listener = ConnectionManager.this.PushMessage.getConnectionListener();
                            if (listener != null) {
                                listener.onConnected(ConnectionManager.this.getDrawableState);
                            }
                        } else {
                            ConnectionManager.this.getDrawableState(4);
                            TransaktLog.logMessage(3, "onConnected");
                            listener = ConnectionManager.this.PushMessage.getConnectionListener();
                            if (listener != null) {
                                listener.onConnected(ConnectionManager.this.getDrawableState);
                            }
                        }
                    }
                    // Every ConnectCallback queued since connect started is told of success, even
                    // when onConnected was skipped because the manager was already connected.
                    ConnectionManager.this.setY.onSuccess();
                    int i = getDrawableState + 121;
                    Notify = i % 128;
                    if ((i % 2 == 0 ? 96 : 15) != 15) {
                        try {
                            int i1 = 14 / 0;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).setCallback(setLayoutAnimation).attach(new PushConfigStep(this))
                .setLock(new TaskLock() {
            private static int Notify;
            private static int setX = 1;

            @Override
            public final boolean tryAcquire() {
                int i = setX + 57;
                Notify = i % 128;
                int i1 = i % 2;
                // The push guard needs a non-empty token from the push config; null and "" both
                // block the final step.
                java.lang.String token = ConnectionManager.this.getMinSize.getPushConfig().getToken();
                int i2 = 1;
                int i3;
                if (token != null && (!token.isEmpty() ? 1 : 0) == 1) {
                    int i4 = Notify + 95;
                    setX = i4 % 128;
                    int i5 = i4 % 2;
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                // The push step runs only while the level is below 4 and a token exists; for
                // example, at level 3 with token "t" the guard passes.
                if ((Boolean) ConnectionManager.currentThreadTimeMillis(new java.lang.Object[]{ConnectionManager.this,
                        Integer.valueOf(4)}, 1014963547, -1014963543, 4) && i3 != 0) {
                    int i4 = Notify + 29;
                    setX = i4 % 128;
                    int i5 = i4 % 2;
                    return true;
                }
                int i4 = setX + 85;
                Notify = i4 % 128;
                if ((i4 % 2 != 0 ? 0 : i2) != 0) {
                    return false;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }).attach(new Task() {
            private static int currentThreadTimeMillis = 1;
            private static int setY;

            @Override
            public final void onError(com.fensatia.sdk.Error e) {
                int i = currentThreadTimeMillis + 17;
                setY = i % 128;
                int i1 = i % 2;
                TransaktLog.logMessage(3, StringTable.get(294));
                // A failed push step runs the two-argument teardown, then the reconnect path, then
                // the superclass error handling, in that order.
                ConnectionManager.this.setY(com.fensatia.sdk.ConnectionContext.Action.DISCONNECTING,
                        com.fensatia.sdk.ConnectionContext.Event.RECONNECT);
                ConnectionManager.this.getCertificatePinner();
                super.onError(e);
                int i2 = currentThreadTimeMillis + 49;
                setY = i2 % 128;
                if ((i2 % 2 != 0 ? 72 : 75) != 72) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            @Override
            public final void doWork() {
                int i = currentThreadTimeMillis + 87;
                setY = i % 128;
                int i1 = i % 2;
                // A successful push step sets the level to 4, which the push guard (setX(4)) then
                // treats as done.
                ConnectionManager.this.getDrawableState(4);
                int i2 = setY + 77;
                currentThreadTimeMillis = i2 % 128;
                if ((i2 % 2 == 0 ? 0 : 1) != 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int i = getTitleMarginEnd + 31;
        getSyncState = i % 128;
        int i1 = i % 2;
        return drawableState;
    }

    /**
     * Returns the SecureData built in the constructor.
     */
    public final com.fensatia.sdk.SecureData currentThreadTimeMillis() {
        int i = getTitleMarginEnd + 89;
        getSyncState = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        com.fensatia.sdk.SecureData contains = this.contains;
        if (i1 != 0) {
            try {
                int i2 = 6 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return contains;
    }

    /**
     * Offline OTP request entry point; the key sum 318306135 + -318306128 = 7 routes to case 7,
     * which validates the auth first.
     */
    public final void currentThreadTimeMillis(OfflineAuthImpl certificates,
            com.fensatia.sdk.callback.OtpCallback callback) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        currentThreadTimeMillis(new java.lang.Object[]{this, certificates, callback}, 318306135, -318306128,
                ((Integer) java.lang.Class.forName("java.lang.System")
                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
    }

    /**
     * Registration: the record is stored before the transition is given the profile and marked with
     * setRegistered(true). RegisterListener.onRegister runs only when a listener is set.
     */
    public final void currentThreadTimeMillis(ServiceProfile relative) {
        try {
            // Saving first means a lookup through the store during the keyed call below already
            // sees the new record.
            getDirectionalities.getServiceStore().save(relative);
            SecureClient setX = setY(relative.serviceId);
            setX.setServiceProfile(relative);
            setX.setRegistered(true);
            ((Task) SecureClient.dispatch(new java.lang.Object[]{setX}, 1156449317, -1156449317,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, setX)).intValue()))
                    .attach(new Task() {
                private static int Notify = 1;
                private static int setY;

                @Override
                public final void doWork() {
                    int i2 = setY + 61;
                    Notify = i2 % 128;
                    int i3 = i2 % 2 == 0 ? 0 : 1;
                    java.lang.String s = StringTable.get(552);
                    l1: {
                        com.fensatia.sdk.listener.RegisterListener listener;
                        if (i3 != 0) {
                            TransaktLog.logMessage(3, s);
                            listener = ConnectionManager.this.PushMessage.getRegisterListener();
                            if (listener == null) {
                                break l1;
                            }
                        } else {
                            TransaktLog.logMessage(5, s);
                            listener = ConnectionManager.this.PushMessage.getRegisterListener();
                            if (listener == null) {
                                break l1;
                            }
                        }
                        // The listener receives a ServiceDelegate wrapping the client, not the
                        // client itself.
                        listener.onRegister(new ServiceDelegate(setX));
                    }
                    int i4 = setY + 1;
                    Notify = i4 % 128;
                    if ((i4 % 2 == 0 ? 1 : 0) != 1) {
                        return;
                    }
                    try {
                        int i5 = 78 / 0;
                        return;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }).setCallback(setLayoutAnimation).run();
            int i = getTitleMarginEnd + 113;
            getSyncState = i % 128;
            if ((i % 2 != 0 ? 79 : 56) != 79) {
                return;
            }
            try {
                int i1 = 32 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the ConnectionController bound to this instance.
     */
    public final Connector getAndBitwiseAnd() {
        int i = getSyncState + 65;
        int i1 = getTitleMarginEnd = i % 128;
        int i2 = i % 2;
        Connector setTooltipText = this.setTooltipText;
        int i3 = i1 + 85;
        getSyncState = i3 % 128;
        if ((i3 % 2 != 0 ? 2 : 32) != 2) {
            return setTooltipText;
        }
        try {
            int i4 = 98 / 0;
            return setTooltipText;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The reconnect path. Unless disconnect was requested, the state becomes CONNECTING with
     * RECONNECT. All queued callbacks then fail with CONNECTION_FAILED, setX() clears the level,
     * any pending reconnect is cancelled, and a new one is scheduled only if the action is still
     * CONNECTING.
     */
    public final void getCertificatePinner() {
        int i = getTitleMarginEnd + 41;
        getSyncState = i % 128;
        int i1 = i % 2;
        if ((getDrawableState.getEvent() != com.fensatia.sdk.ConnectionContext.Event.DISCONNECT_CALLED ? 83 : 54) != 54) {
            int i2 = getTitleMarginEnd + 77;
            getSyncState = i2 % 128;
            int i3 = i2 % 2;
            getDrawableState.update(com.fensatia.sdk.ConnectionContext.Action.CONNECTING,
                    com.fensatia.sdk.ConnectionContext.Event.RECONNECT);
        }
        setY.onError(com.fensatia.sdk.Error.CONNECTION_FAILED);
        // setX() sets the action to NO_ACTION when the event is DISCONNECT_CALLED, so the check
        // below schedules nothing after a requested disconnect.
        setX();
        // Cancelling first keeps at most one reconnect task pending; without this step, repeated
        // failures would stack timers.
        getMinSize();
        if (getDrawableState.getAction() == com.fensatia.sdk.ConnectionContext.Action.CONNECTING) {
            // Example: a failure at time t schedules this task for t + 5000 ms, and it starts a
            // new connect with no callback through getDrawableState(Action, Event).
            TimerTask o = getAccessibilityPaneTitle = new TimerTask() {
                private static int currentThreadTimeMillis;
                private static int setX = 1;

                @Override
                public final void run() {
                    int i = currentThreadTimeMillis + 35;
                    setX = i % 128;
                    if ((i % 2 == 0 ? 52 : 61) != 52) {
                        ConnectionManager.this.getDrawableState(com.fensatia.sdk.ConnectionContext.Action.CONNECTING,
                                com.fensatia.sdk.ConnectionContext.Event.RECONNECT);
                        cancel();
                        return;
                    }
                    ConnectionManager.this.getDrawableState(com.fensatia.sdk.ConnectionContext.Action.CONNECTING,
                            com.fensatia.sdk.ConnectionContext.Event.RECONNECT);
                    cancel();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            };
            Notify.schedule(o, setZ);
        }
        int i2 = getSyncState + 27;
        getTitleMarginEnd = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void getDrawableState(int i) {
        int i1 = getSyncState + 121;
        getTitleMarginEnd = i1 % 128;
        int i2 = i1 % 2;
        // Every level change goes through here; the readers are setX(int) and the default case of
        // the dispatcher.
        TrustToken.set(i);
        int i3 = getSyncState + 51;
        getTitleMarginEnd = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Called from outside this class; the field is volatile, so readers on other threads see the
     * latest value.
     */
    public final void setRegistrationStatus(RegistrationStatus status) {
        registrationStatus = status;
    }

    public final RegistrationStatus getStatus() {
        return registrationStatus;
    }

    /**
     * Starts a connect attempt with no caller callback; the reconnect task and the store listener
     * use it.
     */
    public final void getDrawableState(com.fensatia.sdk.ConnectionContext.Action action,
            com.fensatia.sdk.ConnectionContext.Event event) {
        int i = getTitleMarginEnd + 47;
        getSyncState = i % 128;
        int i1 = i % 2 != 0 ? 69 : 5;
        setY(action, event, null);
        if (i1 == 5) {
            int i2 = getSyncState + 55;
            getTitleMarginEnd = i2 % 128;
            if ((i2 % 2 == 0 ? 69 : 17) != 69) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sends an auth answer. A validation error goes to setSelectedChildViewEnabled with the Error
     * attached. Otherwise the first matching route wins, by right's multi-factor type: BIOMETRIC
     * routes to setChildrenDrawingCacheEnabled, and APP_PIN routes to setY(setRight,
     * AuthAnswerCallback). APP_MULTI_FACTOR with a multifactor listener routes to
     * AnswerSubmitter. Anything else is submitted as is.
     */
    public final void getDrawableState(AuthImpl right, com.fensatia.sdk.callback.AuthAnswerCallback callback) {
        // The multifactor listener is fetched and the deferrable callback is built before
        // validation, so even a rejected auth reaches the state machine with a callback tied to
        // the service registry.
        try {
            int i = getSyncState + 21;
            getTitleMarginEnd = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if ((i1 == 0 ? 0 : 36) != 0) {
                DeferrableAuthAnswerCallback constructor = currentThreadTimeMillis(right, callback);
                AndroidCharacter character = PushMessage;
                com.fensatia.sdk.listener.AppMultifactorListener listener = (com.fensatia.sdk.listener.AppMultifactorListener) AndroidCharacter.dispatch(new java.lang.Object[]{character},
                        1547048207, -1547048207,
                        ((Integer) java.lang.Class.forName("java.lang.System")
                        .getMethod("identityHashCode", java.lang.Object.class).invoke(null, character)).intValue());
                // Validation comes first, so routing never sees an auth that failed its checks.
                com.fensatia.sdk.Error e = currentThreadTimeMillis(right);
                if (e != null) {
                    setSelectedChildViewEnabled.onEvent(new AuthStateMachine.AuthRequest(right, constructor, e));
                    int i3 = getTitleMarginEnd + 123;
                    getSyncState = i3 % 128;
                    if (i3 % 2 == 0) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                if ((right.getMultiFactorType() == com.fensatia.sdk.MultiFactorType.BIOMETRIC ? 37 : 38) != 37) {
                    if ((right.getMultiFactorType() == com.fensatia.sdk.MultiFactorType.APP_PIN ? 46 : 19) != 46) {
                        // An APP_MULTI_FACTOR auth with no multifactor listener set falls through
                        // to the plain submit below.
                        if ((right.getMultiFactorType() != com.fensatia.sdk.MultiFactorType.APP_MULTI_FACTOR ? 1 : i2) != 1
                                && listener != null) {
                            AnswerSubmitter mode = new AnswerSubmitter(constructor, listener,
                                    right, setSelectedChildViewEnabled, currentThreadTimeMillis, setLayoutAnimation);
                            // The mode is attached to right before mode.submit() starts it.
                            right.setAuthListener(mode);
                            mode.submit();
                            return;
                        }
                        setSelectedChildViewEnabled.onEvent(new AuthStateMachine.AuthRequest(right, constructor));
                        return;
                    }
                    setY(right, constructor);
                    return;
                }
                // Biometric auths are handed to the notification sync state together with the
                // state machine and the enrollment client.
                setChildrenDrawingCacheEnabled.requestAuthentication(right, constructor, setSelectedChildViewEnabled,
                        setNavigationOnClickListener);
                return;
            }
            currentThreadTimeMillis(right, callback);
            AndroidCharacter character = PushMessage;
            com.fensatia.sdk.listener.AppMultifactorListener listener = (com.fensatia.sdk.listener.AppMultifactorListener) AndroidCharacter.dispatch(new java.lang.Object[]{character},
                    1547048207, -1547048207,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, character)).intValue());
            currentThreadTimeMillis(right);
            try {
                throw null;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Logs a feature use with an empty result, through case 6 (key sum 6).
     */
    public final void getDrawableState(java.lang.String s) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        currentThreadTimeMillis(new java.lang.Object[]{this, s}, -611084752, 611084758,
                ((Integer) java.lang.Class.forName("java.lang.System")
                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
    }

    /**
     * True when the manager is connected, meaning the level is 3 or more, through the dispatcher's
     * default case.
     */
    public final boolean getDrawableState() {
        try {
            return (Boolean) currentThreadTimeMillis(new java.lang.Object[]{this}, 1088246082, -1088246082,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Cancels the pending reconnect task, if any. Clearing the field lets later calls find nothing
     * to cancel.
     */
    public final void getMinSize() {
        TimerTask getAccessibilityPaneTitle = this.getAccessibilityPaneTitle;
        if ((getAccessibilityPaneTitle != null ? 0 : 1) == 0) {
            int i = getTitleMarginEnd + 49;
            getSyncState = i % 128;
            int i1 = i % 2;
            getAccessibilityPaneTitle.cancel();
            this.getAccessibilityPaneTitle = null;
        }
        int i = getSyncState + 121;
        getTitleMarginEnd = i % 128;
        if ((i % 2 == 0 ? 64 : 69) == 69) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs, for every stored service id, the same keyed client task that registration runs.
     * Missing clients are created on the way, and each task runs on the calling thread.
     */
    public final void setNavigationOnClickListener() {
        try {
            int i = getTitleMarginEnd + 7;
            getSyncState = i % 128;
            if ((i % 2 != 0 ? 59 : 23) != 59) {
                Iterator<java.lang.String> iterator = getDirectionalities.getServiceStore().getServiceIds().iterator();
                while ((iterator.hasNext() ? 35 : 58) != 58) {
                    int i1 = getTitleMarginEnd + 125;
                    getSyncState = i1 % 128;
                    int i2 = i1 % 2;
                    SecureClient transition = setY(iterator.next());
                    ((Task) SecureClient.dispatch(new java.lang.Object[]{transition}, 1156449317, -1156449317,
                            ((Integer) java.lang.Class.forName("java.lang.System")
                            .getMethod("identityHashCode", java.lang.Object.class).invoke(null, transition)).intValue()))
                            .run();
                    int i3 = getSyncState + 83;
                    getTitleMarginEnd = i3 % 128;
                    int i4 = i3 % 2;
                }
                return;
            }
            getDirectionalities.getServiceStore().getServiceIds().iterator();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the registry as its ListenerRegistry supertype.
     */
    public final ListenerRegistry setOnLongClickListener() {
        int i = getSyncState + 53;
        getTitleMarginEnd = i % 128;
        if ((i % 2 == 0 ? 88 : 50) == 50) {
            return getAndBitwiseAnd;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the auth state machine shared by the answer routes.
     */
    public final AuthStateMachine setTextAlignment() {
        int i = getSyncState + 67;
        getTitleMarginEnd = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return setSelectedChildViewEnabled;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the service lookup step for one id through case 2 (key sum 2), cast to Task.
     */
    public final Task setX(java.lang.String s) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return (Task) currentThreadTimeMillis(new java.lang.Object[]{this, s}, 1242400448, -1242400446,
                ((Integer) java.lang.Class.forName("java.lang.System")
                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
    }

    /**
     * Disconnect bookkeeping, synchronized on this instance. A requested disconnect clears the
     * action. If the manager was connected, the level drops and onDisconnected is posted to the
     * executor. The level ends at 0 in every case.
     */
    public final void setX() {
        try {
            synchronized (this) {
                int i = getTitleMarginEnd + 95;
                getSyncState = i % 128;
                if (i % 2 != 0) {
                    getDrawableState.getEvent();
                    com.fensatia.sdk.ConnectionContext.Event event1 = com.fensatia.sdk.ConnectionContext.Event.DISCONNECT_CALLED;
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Only a requested disconnect clears the action; for other events the action
                // survives, and getCertificatePinner() uses it to decide whether to reconnect.
                if ((getDrawableState.getEvent() == com.fensatia.sdk.ConnectionContext.Event.DISCONNECT_CALLED ? 35 : 2)
                        != 2) {
                    ConnectionContextImpl getDrawableState1 = getDrawableState;
                    ConnectionContextImpl.invokeSetAction(new java.lang.Object[]{getDrawableState1,
                            com.fensatia.sdk.ConnectionContext.Action.NO_ACTION}, 1470368398, -1470368398,
                            ((Integer) java.lang.Class.forName("java.lang.System")
                            .getMethod("identityHashCode", java.lang.Object.class).invoke(null, getDrawableState1))
                            .intValue());
                    int i1 = getTitleMarginEnd + 23;
                    getSyncState = i1 % 128;
                    int i2 = i1 % 2;
                }
                l1: {
                    // onDisconnected fires only when the level was 3 or more, so a drop from a
                    // partial connect stays silent.
                    if ((((Boolean) currentThreadTimeMillis(new java.lang.Object[]{this}, 1088246082, -1088246082,
                            ((Integer) java.lang.Class.forName("java.lang.System")
                            .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue()))
                            .booleanValue() ? 83 : 76) == 83) {
                        int i1 = getSyncState + 81;
                        getTitleMarginEnd = i1 % 128;
                        com.fensatia.sdk.listener.ConnectionListener listener;
                        if (i1 % 2 == 0) {
                            getDrawableState(1);
                            TransaktLog.logMessage(2, "onDisconnected");
                            listener = PushMessage.getConnectionListener();
                            if (listener == null) {
                                break l1;
                            }
                        } else {
                            getDrawableState(0);
                            TransaktLog.logMessage(3, "onDisconnected");
                            listener = PushMessage.getConnectionListener();
                            if (listener == null) {
                                break l1;
                            }
                        }
                        // The listener is read under the lock and handed to
                        // setLayoutAnimation.execute instead of being called directly.
                        com.fensatia.sdk.listener.ConnectionListener Notify = listener;
                        setLayoutAnimation.execute(new Runnable() {
                            private static int setX;
                            private static int setY = 1;

                            @Override
                            public final void run() {
                                int i4 = setY + 119;
                                setX = i4 % 128;
                                if ((i4 % 2 != 0 ? 78 : 44) != 78) {
                                    Notify.onDisconnected(ConnectionManager.this.getDrawableState);
                                    int i5 = setY + 61;
                                    setX = i5 % 128;
                                    int i6 = i5 % 2;
                                    return;
                                }
                                Notify.onDisconnected(ConnectionManager.this.getDrawableState);
                                try {
                                    throw null;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                        });
                        int i2 = getSyncState + 21;
                        getTitleMarginEnd = i2 % 128;
                        int i3 = i2 % 2;
                    }
                }
                // The final reset makes the level 0, whichever branch ran above.
                getDrawableState(0);
                int i1 = getSyncState + 33;
                getTitleMarginEnd = i1 % 128;
                if (i1 % 2 == 0) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Unregisters a service. The client's multifactor config and config are refreshed, the id is
     * removed from each per-service store and the message cache, the client gets its keyed call,
     * and the unregister notice is posted to the executor. The cached client stays in the map
     * afterwards.
     */
    public final void setX(ServiceProfile relative) {
        try {
            SecureClient currentThreadTimeMillis = setY(relative.serviceId);
            currentThreadTimeMillis.updateMultifactorConfig(relative.serviceId);
            currentThreadTimeMillis.refreshConfig(relative.serviceId);
            getDirectionalities.getServiceStore().remove(relative.serviceId);
            getDirectionalities.getPushTokens().remove(relative.serviceId);
            getDirectionalities.getServicesToSync().delete(relative.serviceId);
            getDirectionalities.getOtps().remove(relative.serviceId);
            getDirectionalities.getServiceData().remove(relative.serviceId);
            getDirectionalities.getOfflineAuth().remove(relative.serviceId);
            getDirectionalities.getPushConfig().remove(relative.serviceId);
            // Cached messages owned by the service are dropped along with its stored records.
            getDirectionalities.PushMessage().removeForOwner(relative.serviceId);
            SecureClient.dispatch(new java.lang.Object[]{currentThreadTimeMillis}, -5122752, 5122757,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, currentThreadTimeMillis))
                    .intValue());
            setLayoutAnimation.execute(new Runnable() {
                private static int getDrawableState = 1;
                private static int setX;

                @Override
                public final void run() {
                    int i2 = getDrawableState + 57;
                    setX = i2 % 128;
                    int i3 = i2 % 2 != 0 ? 0 : 1;
                    java.lang.String s = StringTable.get(560);
                    com.fensatia.sdk.listener.RegisterListener listener;
                    if (i3 != 1) {
                        // The registered flag is set to true or false depending on the counter
                        // parity, and the listener is notified only when one is set.
                        currentThreadTimeMillis.setRegistered(true);
                        TransaktLog.logMessage(5, s);
                        listener = ConnectionManager.this.PushMessage.getRegisterListener();
                        if (listener == null) {
                            int i4 = setX + 51;
                            getDrawableState = i4 % 128;
                            int i5 = i4 % 2;
                            return;
                        }
                    } else {
                        currentThreadTimeMillis.setRegistered(false);
                        TransaktLog.logMessage(3, s);
                        listener = ConnectionManager.this.PushMessage.getRegisterListener();
                        if (listener == null) {
                            int i4 = setX + 51;
                            getDrawableState = i4 % 128;
                            int i5 = i4 % 2;
                            return;
                        }
                    }
                    listener.onUnregister(new ServiceDelegate(currentThreadTimeMillis));
                    int i4 = setX + 51;
                    getDrawableState = i4 % 128;
                    int i5 = i4 % 2;
                }
            });
            int i = getSyncState + 63;
            getTitleMarginEnd = i % 128;
            int i1 = i % 2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Null is ignored. Only an object equal to BackgroundWorker.SENTINEL, with
     * getAndBitwiseAnd1.ready enabled, triggers
     * getAndBitwiseAnd1.resetDeadline.wake().
     */
    public final void setX(java.lang.Object o) {
        int i = getTitleMarginEnd + 25;
        int i1 = i % 128;
        getSyncState = i1;
        int i2 = i % 2;
        BackgroundWorker getAndBitwiseAnd1 = getAndBitwiseAnd;
        if ((o != null ? 0 : 1) != 1) {
            i1 += 87;
            getTitleMarginEnd = i1 % 128;
            int i3 = i1 % 2;
            if ((o.equals(BackgroundWorker.SENTINEL) ? 96 : 4) == 96
                    && (getAndBitwiseAnd1.ready.isEnabled() ? 5 : 79) == 5) {
                int i4 = getTitleMarginEnd + 79;
                getSyncState = i4 % 128;
                int i5 = i4 % 2;
                getAndBitwiseAnd1.resetDeadline.wake();
                if (i5 != 0) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }
    }

    /**
     * Returns whether the level is still below i (or, for i = 0, whether it is nonzero) through
     * case 4. For example, setX(1) is true only at level 0.
     */
    public final boolean setX(int i) {
        return (Boolean) currentThreadTimeMillis(new java.lang.Object[]{this, Integer.valueOf(i)}, 1014963547,
                -1014963543, i);
    }

    /**
     * Returns the one transition for a service id, creating it on first use. The lock is on
     * ConnectionManager.class, so all instances share it. When the stored-record lookup throws
     * TranslatorException, the new transition gets z true and a bare record holding only
     * the id. A null lookup result gives the same bare record with z false.
     */
    public final SecureClient setY(java.lang.String getDrawableState1) {
        SecureClient transition;
        synchronized (ConnectionManager.class) {
            // The store read happens under the class lock, so two threads asking for a new id
            // create only one client.
            transition = sendSignal_2.get(getDrawableState1);
            if (transition == null) {
                boolean z = false;
                ServiceProfile relative = null;
                try {
                    // A TranslatorException means the stored record could not be read; the client
                    // is then flagged with z = true and given a bare record.
                    relative = getDirectionalities.getServiceStore().get(getDrawableState1);
                } catch (TranslatorException position) {
                    z = true;
                }
                if (relative == null) {
                    relative = new ServiceProfile();
                    relative.serviceId = getDrawableState1;
                }
                SignatureHelper nanos = new SignatureHelper(getDrawableState1, setViewTranslationCallback,
                        setFilterTouchesWhenObscured);
                SecureClient transition1;
                transition = transition1 = new SecureClient(this, getAndBitwiseAnd, getDirectionalities,
                        relative, setOnLongClickListener, getNestedScrollAxes, setNavigationOnClickListener, setAdapter,
                        printStackTrace, nanos, setChildrenDrawingCacheEnabled, contains, concat, setLayoutAnimation,
                        getApplicationWindowToken, PushMessage, z, getCheckedItemPositions);
                // The client is cached only after it is fully built, so no other thread sees a
                // partial entry.
                sendSignal_2.put(getDrawableState1, transition);
            }
        }
        return transition;
    }

    /**
     * Returns the AuthAnswerCallback built in the constructor, typed as Authenticator.
     */
    public final Authenticator setY() {
        int i = getTitleMarginEnd + 5;
        getSyncState = i % 128;
        if ((i % 2 != 0 ? 31 : 62) == 62) {
            return getAndBitwiseXorRelease;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Collects the registry's pending operations for o through cancelFor, replies o1 to each in
     * list order and returns the same list. An empty list means no replies are sent.
     */
    public final List<PendingOperation> setY(java.lang.Object o, java.lang.Object o1) {
        int i = getSyncState + 55;
        getTitleMarginEnd = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        List<PendingOperation> list = getAndBitwiseAnd.cancelFor(o);
        if (i1 == 1) {
            Iterator<PendingOperation> iterator = list.iterator();
            while (true) {
                if ((iterator.hasNext() ? 0 : 1) != 0) {
                    return list;
                }
                int i2 = getTitleMarginEnd + 83;
                getSyncState = i2 % 128;
                if ((i2 % 2 != 0 ? 46 : 59) != 46) {
                    iterator.next().onReply(o1);
                    int i3 = getTitleMarginEnd + 115;
                    getSyncState = i3 % 128;
                    int i4 = i3 % 2;
                    continue;
                }
                iterator.next().onReply(o1);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        list.iterator();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Records the state, and resets it to NO_ACTION when disconnect was called at level 0. Every
     * cached transition is disconnected (SecureClient's dispatch key 5). Then
     * getAndBitwiseAnd.cancelAll() runs, any reconnect task is cancelled, and
     * getAndBitwiseAnd.close() runs. Unlike the three-argument form, this makes no connection
     * attempt.
     */
    public final void setY(com.fensatia.sdk.ConnectionContext.Action action,
            com.fensatia.sdk.ConnectionContext.Event event) {
        try {
            getDrawableState.update(action, event);
            // The context is reset to NO_ACTION only when the level is 0 (setX(1) true) and the
            // event is DISCONNECT_CALLED.
            if ((((Boolean) currentThreadTimeMillis(new java.lang.Object[]{this, Integer.valueOf(1)}, 1014963547,
                    -1014963543, 1)).booleanValue() ? 79 : 58) == 79
                    && (event == com.fensatia.sdk.ConnectionContext.Event.DISCONNECT_CALLED ? 10 : 77) == 10) {
                int i = getTitleMarginEnd + 39;
                getSyncState = i % 128;
                if ((i % 2 != 0 ? 71 : 59) != 59) {
                    ConnectionContextImpl getDrawableState1 = getDrawableState;
                    ConnectionContextImpl.invokeSetAction(new java.lang.Object[]{getDrawableState1,
                            com.fensatia.sdk.ConnectionContext.Action.NO_ACTION}, 1470368398, -1470368398,
                            ((Integer) java.lang.Class.forName("java.lang.System")
                            .getMethod("identityHashCode", java.lang.Object.class).invoke(null, getDrawableState1))
                            .intValue());
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                ConnectionContextImpl getDrawableState1 = getDrawableState;
                ConnectionContextImpl.invokeSetAction(new java.lang.Object[]{getDrawableState1,
                        com.fensatia.sdk.ConnectionContext.Action.NO_ACTION}, 1470368398, -1470368398,
                        ((Integer) java.lang.Class.forName("java.lang.System")
                        .getMethod("identityHashCode", java.lang.Object.class).invoke(null, getDrawableState1))
                        .intValue());
            }
            Iterator<SecureClient> iterator;
            // The clients are copied under the class lock so that the keyed calls below run
            // without holding it.
            synchronized (ConnectionManager.class) {
                iterator = new ArrayList<>(sendSignal_2.values()).iterator();
            }
            int i = getSyncState + 31;
            getTitleMarginEnd = i % 128;
            int i1 = i % 2;
            while (iterator.hasNext()) {
                int i2 = getSyncState + 105;
                getTitleMarginEnd = i2 % 128;
                int i3 = i2 % 2;
                SecureClient transition = iterator.next();
                SecureClient.dispatch(new java.lang.Object[]{transition}, -5122752, 5122757,
                        ((Integer) java.lang.Class.forName("java.lang.System")
                        .getMethod("identityHashCode", java.lang.Object.class).invoke(null, transition)).intValue());
            }
            // Pending operations are cancelled and the reconnect task is cleared before the
            // registry closes, so nothing reschedules during the close.
            getAndBitwiseAnd.cancelAll();
            getMinSize();
            getAndBitwiseAnd.close();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Connect entry point. With no stored data the event becomes NO_DATA and the callback gets
     * SDK_NO_DATA. At level 0 the registry is closed, the callback is queued and the enrollment
     * step runs before the load step. While the level is 1 or 2 the callback is only queued for
     * the attempt already running. When connected, the action is cleared and the callback gets
     * onSuccess.
     */
    public final void setY(com.fensatia.sdk.ConnectionContext.Action action,
            com.fensatia.sdk.ConnectionContext.Event event,
            @Nullable com.fensatia.sdk.callback.ConnectCallback currentThreadTimeMillis) {
        try {
            int i = getTitleMarginEnd + 87;
            getSyncState = i % 128;
            int i1 = i % 2;
            getDrawableState.update(action, event);
            // The store's answer is kept in getCertificatePinner, so the store listener later
            // knows whether this attempt saw data.
            if ((!(getCertificatePinner = getVerticalScrollbarTrackDrawable.Notify()) ? 94 : 80) != 80) {
                int i2 = getSyncState + 49;
                getTitleMarginEnd = i2 % 128;
                int i3 = i2 % 2;
                getDrawableState.setEvent(com.fensatia.sdk.ConnectionContext.Event.NO_DATA);
                // With no data and a null callback, the method ends after setting the event and
                // starts nothing.
                if (currentThreadTimeMillis != null) {
                    setLayoutAnimation.execute(new Runnable() {
                        private static int getDrawableState = 1;
                        private static int setY;

                        @Override
                        public final void run() {
                            int i6 = getDrawableState + 81;
                            setY = i6 % 128;
                            int i7 = i6 % 2 != 0 ? 0 : 1;
                            com.fensatia.sdk.callback.ConnectCallback callback = currentThreadTimeMillis;
                            if (i7 != 0) {
                                callback.onError(com.fensatia.sdk.Error.SDK_NO_DATA);
                            } else {
                                callback.onError(com.fensatia.sdk.Error.SDK_NO_DATA);
                                try {
                                    int i8 = 91 / 0;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                            int i8 = getDrawableState + 79;
                            setY = i8 % 128;
                            int i9 = i8 % 2;
                        }
                    });
                    return;
                }
            } else {
                if ((((Boolean) currentThreadTimeMillis(new java.lang.Object[]{this, Integer.valueOf(1)}, 1014963547,
                        -1014963543, 1)).booleanValue() ? 0 : 1) == 0) {
                    int i2 = getSyncState + 55;
                    getTitleMarginEnd = i2 % 128;
                    int i3 = i2 % 2;
                    // Closing first ensures the load step starts from a closed registry before the
                    // new attempt.
                    getAndBitwiseAnd.close();
                    ((setY) setY).Notify(currentThreadTimeMillis);
                    // The enrollment step runs first; the load step attached to it runs only after
                    // the certificate step finishes.
                    setLayoutDirection().attach(sendSignal()).run();
                    int i4 = getSyncState + 21;
                    getTitleMarginEnd = i4 % 128;
                    if ((i4 % 2 == 0 ? 41 : 78) != 78) {
                        try {
                            int i5 = 7 / 0;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return;
                }
                // Example: at level 2, setX(1) is false and setX(3) is true, so the callback joins
                // the queue and is answered when the post-connect chain calls onSuccess or a
                // failure calls onError.
                if ((Boolean) currentThreadTimeMillis(new java.lang.Object[]{this, Integer.valueOf(3)}, 1014963547,
                        -1014963543, 3)) {
                    ((setY) setY).Notify(currentThreadTimeMillis);
                    return;
                }
                ConnectionContextImpl getDrawableState1 = getDrawableState;
                ConnectionContextImpl.invokeSetAction(new java.lang.Object[]{getDrawableState1,
                        com.fensatia.sdk.ConnectionContext.Action.NO_ACTION}, 1470368398, -1470368398,
                        ((Integer) java.lang.Class.forName("java.lang.System")
                        .getMethod("identityHashCode", java.lang.Object.class).invoke(null, getDrawableState1))
                        .intValue());
                if (currentThreadTimeMillis != null) {
                    final com.fensatia.sdk.callback.ConnectCallback currentThreadTimeMillis1 = currentThreadTimeMillis;
                    setLayoutAnimation.execute(new Runnable() {
                        private static int currentThreadTimeMillis = 1;
                        private static int getDrawableState;

                        @Override
                        public final void run() {
                            int i6 = getDrawableState + 93;
                            currentThreadTimeMillis = i6 % 128;
                            int i7 = i6 % 2;
                            currentThreadTimeMillis1.onSuccess();
                            int i8 = getDrawableState + 45;
                            currentThreadTimeMillis = i8 % 128;
                            int i9 = i8 % 2;
                        }
                    });
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final void setY(FeatureUseAccountingEventDto mode) {
        try {
            // Validates and runs a feature-use report through case 1 (key sum -1809366057 +
            // 1809366058 = 1).
            currentThreadTimeMillis(new java.lang.Object[]{this, mode}, -1809366057, 1809366058,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fans one connect result out to every queued ConnectCallback. Each delivery removes the
     * callback before posting it to the executor, so each callback hears at most one result;
     * callers queue again on their next connect.
     */
    public final class setY implements com.fensatia.sdk.callback.ConnectCallback {
        private static int getDrawableState = 1;
        private static int setY;
        /**
         * Queue of waiting callbacks; every access holds this object's monitor through the
         * synchronized methods.
         */
        private final Collection<com.fensatia.sdk.callback.ConnectCallback> setX = new ArrayList<>();

        /**
         * Null callbacks are dropped, so the connect paths can pass a missing callback straight
         * through.
         */
        public final synchronized void Notify(com.fensatia.sdk.callback.ConnectCallback callback) {
            int i = getDrawableState + 125;
            setY = i % 128;
            if ((i % 2 != 0 ? 68 : 10) == 10) {
                if (callback != null) {
                    setX.add(callback);
                }
                int i1 = getDrawableState + 89;
                setY = i1 % 128;
                if (i1 % 2 != 0) {
                    try {
                        int i2 = 80 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Delivers the error to every queued callback. Each is removed under the lock and then
         * called on the executor, so a callback that connects again queues into a fresh round.
         */
        @Override
        public final synchronized void onError(com.fensatia.sdk.Error getDrawableState) {
            int i = setY + 75;
            ((setY) null).getDrawableState = i % 128;
            if ((i % 2 == 0 ? 7 : 22) != 7) {
                Iterator<com.fensatia.sdk.callback.ConnectCallback> iterator = setX.iterator();
                while (iterator.hasNext()) {
                    com.fensatia.sdk.callback.ConnectCallback currentThreadTimeMillis = iterator.next();
                    iterator.remove();
                    ConnectionManager.this.setLayoutAnimation.execute(new Runnable() {
                        private static int Notify;
                        private static int setX = 1;

                        @Override
                        public final void run() {
                            int i3 = Notify + 95;
                            setX = i3 % 128;
                            int i4 = i3 % 2;
                            currentThreadTimeMillis.onError(getDrawableState);
                            int i5 = setX + 111;
                            Notify = i5 % 128;
                            if ((i5 % 2 != 0 ? 0 : 1) == 1) {
                                return;
                            }
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    });
                    int i1 = ((setY) null).getDrawableState + 91;
                    setY = i1 % 128;
                    int i2 = i1 % 2;
                }
                return;
            }
            setX.iterator();
            try {
                throw null;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        /**
         * Delivers success to every queued callback in queue order, removing each one as it is
         * posted, so the queue is empty afterwards.
         */
        @Override
        public final synchronized void onSuccess() {
            int i = setY + 61;
            ((setY) null).getDrawableState = i % 128;
            int i1 = i % 2;
            Iterator<com.fensatia.sdk.callback.ConnectCallback> iterator = setX.iterator();
            int i2 = setY + 65;
            while (true) {
                ((setY) null).getDrawableState = i2 % 128;
                int i3 = i2 % 2;
                if (!iterator.hasNext()) {
                    return;
                }
                com.fensatia.sdk.callback.ConnectCallback getDrawableState = iterator.next();
                iterator.remove();
                ConnectionManager.this.setLayoutAnimation.execute(new Runnable() {
                    private static int currentThreadTimeMillis;
                    private static int setX = 1;

                    @Override
                    public final void run() {
                        int i4 = currentThreadTimeMillis + 117;
                        setX = i4 % 128;
                        int i5 = i4 % 2;
                        getDrawableState.onSuccess();
                        int i6 = setX + 83;
                        currentThreadTimeMillis = i6 % 128;
                        int i7 = i6 % 2;
                    }
                });
                i2 = setY + 105;
            }
        }
    }

    /**
     * The SDK store's data-availability listener. It compares each change with the data flag from
     * the last connect attempt and then tears down, arms a no-data timer or starts a fresh
     * connect.
     */
    public final class getDrawableState implements SdkStore.Notify {
        private static int Notify = 1;
        private static int setY;

        /**
         * Cancels the no-data timer if one is armed and clears the field, so a later setY() starts
         * a new one.
         */
        public final void getDrawableState() {
            TimerTask task = ConnectionManager.this.String_2;
            int i = 1;
            if ((task != null ? 1 : 0) != 0) {
                int i1 = setY + 103;
                Notify = i1 % 128;
                int i2 = i1 % 2 == 0 ? 0 : i;
                task.cancel();
                ConnectionManager.this.String_2 = null;
                if (i2 == 0) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int i1 = Notify + 87;
            setY = i1 % 128;
            int i2 = i1 % 2;
        }

        /**
         * Ignored when the manager is neither connecting nor connected. Otherwise the handling
         * runs on the executor held in the outer manager's MethodHandle field, so store callbacks
         * return at once.
         */
        @Override
        public final void setX(boolean currentThreadTimeMillis, boolean Notify) {
            try {
                int i = ((getDrawableState) null).Notify + 119;
                setY = i % 128;
                if ((i % 2 != 0 ? 1 : 0) != 1) {
                    if ((ConnectionManager.this.getDrawableState.getAction()
                            != com.fensatia.sdk.ConnectionContext.Action.CONNECTING ? 5 : 63) == 5) {
                        ConnectionManager listener = ConnectionManager.this;
                        if (!(Boolean) ConnectionManager.currentThreadTimeMillis(new java.lang.Object[]{listener},
                                1088246082, -1088246082,
                                ((Integer) java.lang.Class.forName(StringTable.get(896))
                                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, listener))
                                .intValue())) {
                            return;
                        }
                    }
                    ConnectionManager.this.currentThreadTimeMillis.execute(new Runnable() {
                        private static int getDrawableState;
                        private static int setY = 1;

                        @Override
                        public final void run() {
                            int i3 = getDrawableState + 43;
                            int i4 = i3 % 128;
                            setY = i4;
                            int i5 = i3 % 2;
                            boolean z = currentThreadTimeMillis;
                            int i6 = 0;
                            // When the first flag is set while data was present, the flag is
                            // cleared, queued callbacks fail with SDK_NO_DATA and the connection
                            // is torn down; no timer is involved.
                            if (z) {
                                i4 += 47;
                                getDrawableState = i4 % 128;
                                int i7 = i4 % 2;
                                ConnectionManager listener1 = ConnectionManager.this;
                                if ((listener1.getCertificatePinner ? 0 : 1) == 0) {
                                    listener1.getCertificatePinner = false;
                                    listener1.setY.onError(com.fensatia.sdk.Error.SDK_NO_DATA);
                                    ConnectionManager.this.setY(com.fensatia.sdk.ConnectionContext.Action.CONNECTING,
                                            com.fensatia.sdk.ConnectionContext.Event.NO_DATA);
                                    return;
                                }
                            }
                            boolean z1 = Notify;
                            // When data was present and the second flag is false, the flag is
                            // cleared and the no-data timer is armed. Example: with (false,
                            // false), a teardown follows 3000 ms later unless data returns first.
                            if ((!z1 ? 0 : 1) == 0) {
                                int i7 = getDrawableState + 41;
                                setY = i7 % 128;
                                int i8 = i7 % 2;
                                getDrawableState state = getDrawableState.this;
                                ConnectionManager listener1 = state.outer();
                                if ((listener1.getCertificatePinner ? 0 : 1) == 0) {
                                    listener1.getCertificatePinner = false;
                                    state.setY();
                                    int i9 = getDrawableState + 53;
                                    setY = i9 % 128;
                                    if ((i9 % 2 == 0 ? 1 : i6) != 1) {
                                        return;
                                    }
                                    try {
                                        throw null;
                                    } catch (Throwable e1) {
                                        throw e1;
                                    }
                                }
                            }
                            // When the second flag is true after data was missing, the pending
                            // no-data timer is cancelled, the flag is set, and a new connect
                            // starts with event DATA.
                            if ((z1 ? 84 : i6) != 0) {
                                getDrawableState state = getDrawableState.this;
                                if ((!state.outer().getCertificatePinner ? 19 : 45) != 45) {
                                    int i7 = setY + 103;
                                    getDrawableState = i7 % 128;
                                    int i8 = i7 % 2;
                                    state.getDrawableState();
                                    ConnectionManager listener1 = ConnectionManager.this;
                                    listener1.getCertificatePinner = true;
                                    listener1.getDrawableState(com.fensatia.sdk.ConnectionContext.Action.CONNECTING,
                                            com.fensatia.sdk.ConnectionContext.Event.DATA);
                                }
                            }
                        }
                    });
                    int i1 = setY + 17;
                    ((getDrawableState) null).Notify = i1 % 128;
                    int i2 = i1 % 2;
                    return;
                }
                ConnectionManager.this.getDrawableState.getAction();
                com.fensatia.sdk.ConnectionContext.Action action1 = com.fensatia.sdk.ConnectionContext.Action.CONNECTING;
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Arms the no-data timer. After 3000 ms it fails all queued callbacks with SDK_NO_DATA and
         * runs the two-argument teardown with CONNECTING and NO_DATA.
         */
        public final void setY() {
            ConnectionManager.this.String_2 = new TimerTask() {
                private static int Notify = 1;
                private static int getDrawableState;

                @Override
                public final void run() {
                    int i = Notify + 67;
                    getDrawableState = i % 128;
                    if ((i % 2 != 0 ? 0 : 1) == 1) {
                        ConnectionManager.this.setY.onError(com.fensatia.sdk.Error.SDK_NO_DATA);
                        ConnectionManager.this.setY(com.fensatia.sdk.ConnectionContext.Action.CONNECTING,
                                com.fensatia.sdk.ConnectionContext.Event.NO_DATA);
                        return;
                    }
                    ConnectionManager.this.setY.onError(com.fensatia.sdk.Error.SDK_NO_DATA);
                    ConnectionManager.this.setY(com.fensatia.sdk.ConnectionContext.Action.CONNECTING,
                            com.fensatia.sdk.ConnectionContext.Event.NO_DATA);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            };
            ConnectionManager listener = ConnectionManager.this;
            // Scheduled on the manager's single Timer, so it runs one at a time with any reconnect
            // task.
            listener.Notify.schedule(listener.String_2, ConnectionManager.setX);
            int i = Notify + 59;
            setY = i % 128;
            if ((i % 2 != 0 ? 66 : 73) != 73) {
                try {
                    int i1 = 98 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        // Rethrows a checked exception without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives the Runnable above access to the outer manager through this listener instance.
         */
        final ConnectionManager outer() {
            return ConnectionManager.this;
        }
    }

    /**
     * The ListenerRegistry subclass tied to the outer manager. onIdle and onTimeout call the
     * reconnect path after the superclass work, and onStopped calls the outer disconnect.
     */
    public final class setX extends ListenerRegistry {
        private static int String;
        private static int getMinSize = 1;

        public setX(AbstractRequestFactory data, MessageChannel axes, UserCertificateStore callback,
                CertificateChainClient id) {
            super(null, StringTable.get(519), data, axes, callback, id);
        }

        /**
         * The body of onStarted. It runs the superclass work, cancels any pending reconnect and
         * sets the level to 1. It refreshes every stored service unless this start came from a
         * reconnect, then runs the post-connect chain built by String().
         */
        public static java.lang.Object setX(java.lang.Object[] os, int i, int i1, int i2) {
            setX x = (setX) os[0];
            int i3 = String + 101;
            getMinSize = i3 % 128;
            int i4 = i3 % 2;
            x.superOnStarted();
            x.outer().getMinSize();
            x.outer().getDrawableState(1);
            ConnectionManager listener = x.outer();
            // Service tasks are skipped on a reconnect, because they already ran when the first
            // connection started.
            if ((listener.getDrawableState.event == com.fensatia.sdk.ConnectionContext.Event.RECONNECT ? 1 : 0) == 0) {
                int i5 = getMinSize + 19;
                String = i5 % 128;
                int i6 = i5 % 2;
                listener.setNavigationOnClickListener();
            }
            // The chain's guards read the level that was just set to 1, so its first step runs.
            x.outer().String().run();
            int i5 = getMinSize + 103;
            String = i5 % 128;
            int i6 = i5 % 2;
            return null;
        }

        /**
         * After the superclass idle handling, the manager treats the idle connection as a failure
         * and enters the reconnect path.
         */
        @Override
        public final void onIdle() {
            int i = getMinSize + 107;
            String = i % 128;
            int i1 = i % 2 != 0 ? 23 : 89;
            super.onIdle();
            ConnectionManager.this.getCertificatePinner();
            if (i1 != 23) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Goes through the static setX(Object[], ...) with this as the only argument; the key ints
         * are not read there.
         */
        @Override
        public final void onStarted() {
            try {
                setX(new java.lang.Object[]{this}, 1543790902, -1543790902,
                        ((Integer) java.lang.Class.forName("java.lang.System")
                        .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * A timeout is handled like idle: the superclass runs first, then the reconnect path.
         */
        @Override
        public final void onTimeout() {
            int i = String + 103;
            getMinSize = i % 128;
            int i1 = i % 2 == 0 ? 0 : 1;
            super.onTimeout();
            ConnectionManager.this.getCertificatePinner();
            if (i1 == 0) {
                try {
                    int i2 = 87 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * After the superclass stops, the outer setX() drops the level and fires onDisconnected if
         * the manager was connected.
         */
        @Override
        public final void onStopped() {
            int i = String + 39;
            getMinSize = i % 128;
            int i1 = i % 2;
            super.onStopped();
            ConnectionManager.this.setX();
            int i2 = String + 11;
            getMinSize = i2 % 128;
            int i3 = i2 % 2;
        }

        /**
         * Returns the superclass send result unchanged.
         */
        @Override
        public final int send(java.lang.Object o) {
            int i = String + 85;
            getMinSize = i % 128;
            if ((i % 2 == 0 ? 79 : 57) == 57) {
                int setY1 = super.send(o);
                int i1 = getMinSize + 29;
                String = i1 % 128;
                if ((i1 % 2 != 0 ? 45 : 88) == 88) {
                    return setY1;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            super.send(o);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Rethrows a checked exception without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives the static setX(Object[], ...) access to the enclosing manager.
         */
        private ConnectionManager outer() {
            return ConnectionManager.this;
        }

        /**
         * Lets the static setX(Object[], ...) run the superclass onStarted, which it cannot call
         * through super itself.
         */
        private void superOnStarted() {
            super.onStarted();
        }
    }
}
