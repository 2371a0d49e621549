/*
 * Acts as the SDK client for one service. It holds the service profile, a registered flag and an
 * atomic status level, and builds a chain of ordered steps: lookup, connect, post-connect,
 * multifactor config, service check, config refresh, session refresh, service info and completion.
 * Requests such as signup, sendTData and requestTrustToken first check connection state,
 * registration and field sizes, report any failure through their own operation object, and
 * otherwise link themselves after a new chain and run it. Several public methods forward to the
 * static dispatch, whose switch value is the sum of its first two integer keys. The status level
 * can only rise or drop back to zero, as canMoveToStatus decides, and the inner Connection updates
 * it when the session resets or stops.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

import com.fensatia.sdk.SecurityConfig;
import com.fensatia.sdk.Signup;

import java.lang.reflect.InvocationTargetException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.strings.L;

public final class SecureClient {
    // Counters that pick between equivalent code paths
    private static int flowCounter = 1;
    /**
     * Starts at 0 while flowCounter starts at 1. Each method writes one counter from the other
     * plus a constant, then takes % 128, so both stay in 0..127 and their parity picks the branch
     * a method takes.
     */
    private static int flowParity = 0;
    /**
     * Per the chain order below: 0 at start and after a stop, 1 for the post-connect step, 2 after
     * the service check's answer, 3 at completion. It is written only in updateStatus and read
     * through canMoveToStatus, hasReachedFinalStatus and the status reads in the lock classes.
     */
    private final AtomicInteger statusLevel = new AtomicInteger(0);
    /**
     * The connect step adds itself here when its work starts. Connection.onSessionReset cancels
     * and removes every entry.
     */
    public final List<Task> runningOperations = new ArrayList<>();
    /**
     * buildOperationChainImpl queues a service-info operation here each time a chain is built.
     * onSessionReset runs each queued task once and then removes it.
     */
    public final List<Task> pendingTasks = new ArrayList<>();
    /**
     * Counts as registration on its own: the constructor sets registered when this is true, even
     * if the profile has no host.
     */
    public final boolean sslConfigured;
    public final ConnectionManager server;
    public final MessageHandler session;
    public final VersionStore versionStore;
    public final MultifactorConfigUpdater multifactorUpdater;
    /**
     * Replaced by the connect step when the lookup step yields a profile, and by
     * setServiceProfile. getServiceId, getServiceLabel and the endpoint string all read it at call
     * time, so they follow these replacements.
     */
    public ServiceProfile serviceProfile;
    /**
     * Built in the constructor as the inner Connection. Its items receive the endpoint string from
     * the connect step and are cleared on reset and on stop.
     */
    public ListenerRegistry connection;
    /**
     * Its call-to-action and user-notification handlers are cast to concrete sync handler types by
     * the two service getters, so the factory must keep producing those types.
     */
    private final SmartMessageHandlers serviceRegistry;
    private final ServiceGateway gateway;
    /**
     * OTP records from the local config. They are shared with the session's protocol handler and
     * both requestOtp overloads.
     */
    private final SqliteRecordStore oneTimePadConfig;
    private final TokenStore tokenStore;
    /**
     * Source of the certificate aliases that createServiceRequest sends; also passed to the
     * protocol handler and the pinning config provider.
     */
    private final AppPinCallback featureStore;
    private final SmartMessageStatusStore trustTokenStorage;
    private final CallbackExecutor callbackDispatcher;
    private final com.fensatia.sdk.SecureData secureData;
    private final UserCertificateStore setupConfig;
    private final ConfigValidator configValidator;
    private final PinningConfigProvider pinningConfigProvider;
    /**
     * Set from the profile host or sslConfigured in the constructor, and changed later only by
     * setRegistered. Most requests fail with SERVICE_UNREGISTERED while it is false.
     */
    private boolean registered;

    /**
     * Constructor for the {@link SecureClient} class. This class sets up the different local application variables and creates instances for the different helper classes.
     */
    public SecureClient(ConnectionManager server,
                 ServiceChannel callbackSetup, DataStore localConfig,
                 ServiceProfile serviceProfile,
                 UserCertificateStore setupConfig,
                 MessageChannel httpClient, CertificateChainClient parser,
                 SecurityChecker setupManager, SecurityConfig applicationConfig,
                 SignatureHelper trustedDeviceManager,
                 UserNotificationSyncState provisionManager, com.fensatia.sdk.SecureData secureData, KeyMaterial transitionManager,
                 CallbackExecutor callbackDispatcher,
                 Base64Provider pushManager, AndroidCharacter pushParameters, boolean sslConfigured,
                 SmartMessageStatusStore trustTokenStorage) {
        this.serviceProfile = serviceProfile;
        this.sslConfigured = sslConfigured;
        // Example: an empty host with sslConfigured false leaves the client unregistered. Any
        // non-empty host, or sslConfigured true, registers it.
        this.registered = !TextUtil.isEmpty(serviceProfile.host) || sslConfigured;
        this.server = server;
        this.secureData = secureData;
        this.callbackDispatcher = callbackDispatcher;
        // The local config provides the OTP records, token store, stored push tokens and gateway.
        // Each is kept in a field so later requests reuse the same store.
        this.oneTimePadConfig = localConfig.getOtps().getRecords();
        this.tokenStore = localConfig.getTokenStore();
        this.featureStore = localConfig.getStoredPushTokens();
        this.gateway = localConfig.getGateway();
        this.trustTokenStorage = trustTokenStorage;
        // createServiceRegistry reads callbackDispatcher from the field, so it must run after it is
        // assigned. It must also run before the session is built, because the session context
        // receives the registry.
        this.serviceRegistry = createServiceRegistry(pushParameters);
        // The factor type resolver wraps the same server and is handed only to the protocol
        // handler.
        FactorTypeResolver stateProvider = new MultiFactorType(server);
        // The protocol handler receives this client while it is only partly built. connection,
        // versionStore, setupConfig, configValidator and multifactorUpdater are still null at this
        // point, which matters for anything the handler reads from the client during its own
        // construction.
        this.session = new MessageHandler(new ProtocolHandler(this, trustedDeviceManager, callbackDispatcher,
                this.oneTimePadConfig, this.tokenStore, this.featureStore, localConfig.getSecretStore(), pushParameters,
                this.serviceRegistry, server.setY(), stateProvider, localConfig.getConfigClient(),
                localConfig.getVersionStore()), setupManager, provisionManager, transitionManager, applicationConfig,
                pushManager);
        // Must come after the session, because the connection is built around it. The connection
        // also takes the certificate store and chain client for its own use.
        this.connection = new Connection(callbackSetup, this.session, httpClient, setupConfig, parser);
        // Assigned before the pinning config provider is built, because that constructor receives
        // this field's current value.
        this.versionStore = localConfig.getVersionStore();
        // The accessor and the provider below hold this client before setupConfig, configValidator
        // and multifactorUpdater are assigned.
        ClientAccessor accessor = new ClientAccessor(this);
        // getServiceId reads serviceProfile, so the profile must already be assigned when the
        // provider gets the id.
        this.pinningConfigProvider = new PinningConfigProvider(getServiceId(), this.versionStore, this.tokenStore,
                this.featureStore, accessor, server);
        this.setupConfig = setupConfig;
        // The validator and the multifactor updater share the same config client but each builds
        // its own fetcher.
        this.configValidator = createConfigValidator(localConfig.getConfigClient(), localConfig.getOtps().getRecords());
        this.multifactorUpdater = createMultifactorUpdater(localConfig.getConfigClient());
    }

    // Runs the implementation picked by the three keys
    public static java.lang.Object dispatch(java.lang.Object[] args, int selector, int offset, int hash) {
        try {
            int notSelector = ~selector;
            int notOffset = ~offset;
            int notHash = ~hash;
            java.lang.Object result = null;
            // The switch value works out to selector + offset, which can be checked bit by bit for
            // every pattern of the three keys, so hash never changes the case. For example,
            // getSession passes 882242142 and -882242134, giving 8. The wrappers map to 1
            // getCertificatePinner, 2 findSingleHandler, 3 isConfigUpdatePending, 4
            // getLastErrorCode, 5 disconnect, 6 refreshSession, 7 sendTData and 8 getSession. A
            // sum of 0 from buildOperationChain, or any unmatched sum, reaches the chain builder.
            switch (selector * 69 + offset * -67
                    + (~(selector | offset) | ~(notSelector | notOffset | notHash) | ~(hash | offset)) * -68
                    + ~(notSelector | notHash | offset) * -68 + (~(notOffset | notHash) | notSelector) * 68) {
                // Certificate pinner: an unregistered service fails first. A service whose stored
                // version meets the minimum gets an adapter over the pinning config provider. Any
                // other service gets OPERATION_NOT_SUPPORTED. Each outcome goes through a new
                // PinnerCallbackDispatcher built with the client's callback executor.
                case 1:
                    {
                        SecureClient client = (SecureClient) args[0];
                        com.fensatia.sdk.callback.CertificatePinnerCallback callback = (com.fensatia.sdk.callback.CertificatePinnerCallback) args[1];
                        int seed = flowParity + 15;
                        flowCounter = seed % 128;
                        int branch = seed % 2;
                        if (!client.isRegistered()) {
                            new PinnerCallbackDispatcher(client, callback, client.callbackDispatcher)
                                    .fail(com.fensatia.sdk.Error.SERVICE_UNREGISTERED);
                            break;
                        }
                        // The minimum version is the string returned by L.a(106). Both sides are
                        // wrapped in OtpListener and compared with isAtLeast.
                        if (new OtpListener(client.versionStore.getVersion(client.getServiceId()))
                                .isAtLeast(new OtpListener(L.a(106)))) {
                            ConnectionManager server = client.server;
                            // Before the pinner is handed out, the server's static dispatch
                            // receives the server and the feature name "certificate_pinning". Its
                            // return value is not used.
                            ConnectionManager.currentThreadTimeMillis(new java.lang.Object[]{server, "certificate_pinning"}, -611084752,
                                    611084758,
                                    ((Integer) java.lang.Class.forName("java.lang.System")
                                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, server))
                                    .intValue());
                            new PinnerCallbackDispatcher(client, callback, client.callbackDispatcher)
                                    .succeed(new CertificatePinnerAdapter(client.pinningConfigProvider));
                            break;
                        }
                        new PinnerCallbackDispatcher(client, callback, client.callbackDispatcher)
                                .fail(com.fensatia.sdk.Error.OPERATION_NOT_SUPPORTED);
                        int nextSeed = flowParity + 19;
                        flowCounter = nextSeed % 128;
                        int nextBranch = nextSeed % 2;
                        break;
                    }
                case 2:
                    result = findSingleHandlerImpl(args);
                    break;
                case 3:
                    result = isConfigUpdatePendingImpl(args);
                    break;
                case 4:
                    result = getLastErrorCodeImpl(args);
                    break;
                case 5:
                    result = disconnectImpl(args);
                    break;
                case 6:
                    result = refreshSessionImpl(args);
                    break;
                case 7:
                    result = sendTDataImpl(args);
                    break;
                case 8:
                    result = getSessionImpl(args);
                    break;
                default:
                    result = buildOperationChainImpl(args);
                    break;
            }
            // Case 1 leaves result null, and the void wrapper ignores it.
            return result;
        } catch (Throwable undeclared) {
            // Whatever a case throws, including checked reflective exceptions, leaves unwrapped,
            // so the caller sees the original type.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sends the client and callback to case 1 (1383613049 + -1383613048 = 1). The identity hash is
     * fetched through reflection, which is why the method declares the reflective checked
     * exceptions, even though dispatch does not use the value.
     */
    public final void getCertificatePinner(final com.fensatia.sdk.callback.CertificatePinnerCallback callback)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new java.lang.Object[]{this, callback}, 1383613049, -1383613048,
                ((Integer) java.lang.Class.forName("java.lang.System")
                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
    }

    /**
     * Keys sum to 3, so isConfigUpdatePendingImpl runs, and its Boolean is unboxed here.
     */
    public final boolean isConfigUpdatePending() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return (Boolean) dispatch(new java.lang.Object[]{this}, 397652283, -397652280,
                ((Integer) java.lang.Class.forName("java.lang.System")
                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
    }

    /**
     * Decides whether updateStatus may set a level. It is also used by the connect step's lock,
     * the chain builder, isConfigUpdatePendingImpl and disconnectImpl to test progress without
     * changing it.
     */
    public final boolean canMoveToStatus(final int minimumStatusLevel) {
        int seed = flowParity + 49;
        flowCounter = seed % 128;
        int branch = seed % 2;
        AtomicInteger statusLevel = this.statusLevel;
        if (branch != 0) {
            int current = statusLevel.get();
            // A move is allowed when the target is 0 and the level is not already 0, or when the
            // target is above the level. Examples: level 1, target 2 gives true; level 2, target 1
            // gives false; level 3, target 0 gives true; level 0, target 0 gives false.
            if (minimumStatusLevel == 0 && (current == 0 ? 83 : 40) == 40
                    || (minimumStatusLevel > current ? 39 : 54) != 54) {
                int nextSeed = flowParity + 13;
                flowCounter = nextSeed % 128;
                if (nextSeed % 2 != 0) {
                    return true;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }
        statusLevel.get();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both callbacks receive a ServiceDelegate that wraps this client, not the client itself.
     */
    public final void getCallToActionService(final com.fensatia.sdk.callstoaction.CallToActionServiceCallback callback) {
        ServiceDelegate client = new ServiceDelegate(this);
        // With the 0/1 mapping, an unregistered client takes this error path.
        if ((!isRegistered() ? 0 : 1) != 1) {
            int seed = flowCounter + 113;
            flowParity = seed % 128;
            int branch = seed % 2;
            callback.onError(client, com.fensatia.sdk.Error.SERVICE_UNREGISTERED);
            return;
        }
        // The registry's call-to-action handler is a CallToActionSyncHandler (ServiceRegistryFactory).
        CallToActionSyncHandler channel = (CallToActionSyncHandler) serviceRegistry
                .handlerFor(SyncModels.Kind.CALL_TO_ACTION);
        // The store is backed by the trust-token status storage passed to the constructor.
        CallToActionStore store = new CallToActionStore(trustTokenStorage);
        callback.onSuccess(client, new CallToActionServiceImpl(channel, store));
        int seed = flowParity + 121;
        flowCounter = seed % 128;
        if ((seed % 2 == 0 ? 15 : 70) != 15) {
            return;
        }
        try {
            int trap = 99 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Keys sum to 6 and run refreshSessionImpl. The chain's session refresh step calls dispatch
     * with the same keys.
     */
    public final void refreshSession() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        dispatch(new java.lang.Object[]{this}, 1533726563, -1533726557,
                ((Integer) java.lang.Class.forName("java.lang.System")
                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
    }

    /**
     * Checks run in this order: connection, then a non-null signup code, then credential size. The
     * first failure is reported through the SignupTask and the method returns. A request that
     * passes all three is linked after a new operation chain and run.
     */
    public final void signup(final Signup signup, final com.fensatia.sdk.callback.SignupCallback callback) {
        try {
            // The signup's code and credential are copied into the request object, and every later
            // check reads them from there.
            final AppMultifactorCallback signupRequest = new AppMultifactorCallback();
            signupRequest.signupCode = signup.getSignupCode();
            signupRequest.credential = signup.getCredential();

            final SignupTask currentOperation = new SignupTask(this, callback, signupRequest,
                    this.callbackDispatcher);
            ConnectionManager server = this.server;
            // The server's static dispatch with these keys returns a Boolean, and false means the
            // SDK is disconnected. With the 53/12 mapping, false leads to the error path.
            if ((!((Boolean) ConnectionManager.currentThreadTimeMillis(new java.lang.Object[]{server}, 1088246082, -1088246082,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, server))
                    .intValue())).booleanValue() ? 53 : 12) != 12) {
                int seed = flowCounter + 49;
                flowParity = seed % 128;
                int branch = seed % 2;
                currentOperation.fail(com.fensatia.sdk.Error.SDK_DISCONNECTED);
                return;
            }
            if (signupRequest.signupCode == null) {
                int seed = flowCounter + 95;
                flowParity = seed % 128;
                int branch = seed % 2;
                com.fensatia.sdk.Error error = com.fensatia.sdk.Error.FIELD_NOT_SET;
                // The message names the unset field, signupCode, and is set on the error before
                // fail receives it.
                error.setMessage(java.lang.String.format("Field '%s' has not been set", "signupCode"));
                currentOperation.fail(error);
                int nextSeed = flowParity + 23;
                flowCounter = nextSeed % 128;
                if ((nextSeed % 2 == 0 ? 22 : 20) != 22) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // byteLength measures the credential in bytes: a credential of 4096 bytes passes and
            // one of 4097 fails.
            if (TextUtil.byteLength(signupRequest.credential) > 4096) {
                com.fensatia.sdk.Error error = com.fensatia.sdk.Error.FIELD_EXCEEDS_MAX_SIZE;
                error.setMessage(java.lang.String.format("Field '%s' exceeds maximum size limit of %s", "credential",
                        "4096KB"));
                currentOperation.fail(error);
                return;
            }
            // Keys sum to 0, so dispatch builds a new chain through the default case. The signup
            // task is then linked after the chain's last step and the linked task is run, so the
            // connection and status steps come before the signup itself.
            Task chain = (Task) dispatch(new java.lang.Object[]{this}, 1156449317, -1156449317,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
            ((Task) Task.link(new java.lang.Object[]{chain, currentOperation}, 493346945, -493346945,
                    (Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, chain))).run();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Keys sum to 7 and run sendTDataImpl, which performs the checks and starts the request.
     */
    public final void sendTData(final com.fensatia.sdk.TData data, final com.fensatia.sdk.callback.TDataCallback requestCallback)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new java.lang.Object[]{this, data, requestCallback}, -522635846, 522635853,
                ((Integer) java.lang.Class.forName("java.lang.System")
                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
    }

    /**
     * Registered clients get a user-notification service built like the call-to-action one.
     * Unregistered clients get SERVICE_UNREGISTERED.
     */
    public final void getUserNotificationService(final com.fensatia.sdk.usernotifications.UserNotificationServiceCallback callback) {
        final ServiceDelegate nadClient = new ServiceDelegate(this);
        // 53 stands for unregistered, so this block is the registered path.
        if ((!isRegistered() ? 53 : 85) != 53) {
            // The registry's user-notification handler is a UserNotificationSyncHandler
            // (ServiceRegistryFactory).
            UserNotificationSyncHandler channel = (UserNotificationSyncHandler) serviceRegistry
                    .handlerFor(SyncModels.Kind.USER_NOTIFICATION);
            // A new store over the same trust-token status storage is built on every call.
            UserNotificationStore store = new UserNotificationStore(trustTokenStorage);
            callback.onSuccess(nadClient, new UserNotificationServiceImpl(channel, store));
            int seed = flowCounter + 95;
            flowParity = seed % 128;
            if (seed % 2 == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int seed = flowCounter + 63;
        flowParity = seed % 128;
        if ((seed % 2 != 0 ? 1 : 0) == 0) {
            callback.onError(nadClient, com.fensatia.sdk.Error.SERVICE_UNREGISTERED);
            return;
        }
        callback.onError(nadClient, com.fensatia.sdk.Error.SERVICE_UNREGISTERED);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Starts a multifactor config update for the given service only when its stored version meets
     * MinimumVersions.MULTIFACTOR. Older services are skipped with no callback and no error.
     */
    public final void updateMultifactorConfig(final java.lang.String serviceId) {
        int seed = flowCounter + 15;
        flowParity = seed % 128;
        if ((seed % 2 != 0 ? 0 : 1) != 0) {
            // 47 means the service is new enough for the update.
            if ((supportsMultifactorConfig(serviceId) ? 47 : 87) == 47) {
                this.multifactorUpdater.update(serviceId);
                int nextSeed = flowCounter + 3;
                flowParity = nextSeed % 128;
                int nextBranch = nextSeed % 2;
            }
            return;
        }
        supportsMultifactorConfig(serviceId);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Checks registration first, then whether an OTP record is stored. Each failure goes to the
     * OtpSession's notifyError. A passing request is started through OtpSession's static dispatch,
     * not through the operation chain.
     */
    public final void requestOtp(final com.fensatia.sdk.callback.OtpCallback requestCallback) {
        try {
            OtpSession otpOperation = new OtpSession(this, requestCallback, this.callbackDispatcher,
                    this.oneTimePadConfig);
            if ((!isRegistered() ? 11 : 71) != 71) {
                otpOperation.notifyError(com.fensatia.sdk.Error.SERVICE_UNREGISTERED);
                int seed = flowParity + 83;
                flowCounter = seed % 128;
                int branch = seed % 2;
                return;
            }
            // With the 59/16 mapping, a missing stored record leads to SERVICE_OTP_UNAVAILABLE.
            if ((!otpOperation.isStored() ? 59 : 16) != 16) {
                otpOperation.notifyError(com.fensatia.sdk.Error.SERVICE_OTP_UNAVAILABLE);
                return;
            }
            OtpSession.dispatch(new java.lang.Object[]{otpOperation}, 510432940, -510432940,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, otpOperation)).intValue());
            int seed = flowCounter + 89;
            flowParity = seed % 128;
            int branch = seed % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Checks run in this order: connection, registration, then scope size in bytes. A passing
     * request is linked after a new operation chain and run, like signup.
     */
    public final void requestTrustToken(final java.lang.String scope, com.fensatia.sdk.callback.TrustTokenCallback requestCallback) {
        try {
            TrustTokenNotifier currentOperation = new TrustTokenNotifier(this, requestCallback,
                    this.callbackDispatcher, scope);
            ConnectionManager server = this.server;
            // The same connection query as in signup. False fails the operation with
            // SDK_DISCONNECTED before registration is looked at.
            if (!(Boolean) ConnectionManager.currentThreadTimeMillis(new java.lang.Object[]{server}, 1088246082, -1088246082,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, server)).intValue())) {
                currentOperation.fail(com.fensatia.sdk.Error.SDK_DISCONNECTED);
                int seed = flowCounter + 23;
                flowParity = seed % 128;
                if ((seed % 2 != 0 ? 93 : 14) == 14) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if ((!isRegistered() ? 1 : 0) != 0) {
                int seed = flowCounter + 79;
                flowParity = seed % 128;
                int branch = seed % 2;
                currentOperation.fail(com.fensatia.sdk.Error.SERVICE_UNREGISTERED);
                return;
            }
            // Example: a 255-byte scope maps to 73 and passes; a 256-byte scope maps to 97 and
            // fails with FIELD_EXCEEDS_MAX_SIZE.
            if ((TextUtil.byteLength(scope) > 255 ? 97 : 73) != 73) {
                int seed = flowCounter + 69;
                flowParity = seed % 128;
                int branch = seed % 2;
                com.fensatia.sdk.Error scopeFieldExceedingSize = com.fensatia.sdk.Error.FIELD_EXCEEDS_MAX_SIZE;
                scopeFieldExceedingSize.setMessage(java.lang.String.format(
                        "Field '%s' exceeds maximum size limit of %s", "scope", "255 Bytes"));
                currentOperation.fail(scopeFieldExceedingSize);
                return;
            }
            Task chain = (Task) dispatch(new java.lang.Object[]{this}, 1156449317, -1156449317,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
            ((Task) Task.link(new java.lang.Object[]{chain, currentOperation}, 493346945, -493346945,
                    (Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, chain))).run();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The request is built for the service id the profile holds at this moment, with a new parser
     * and validator, and the operation reports through the service registry. A later profile
     * change does not alter an operation that is already built.
     */
    final ServiceInfoOperation createServiceInfoOperation() {
        ServiceInfoRequest request = new ServiceInfoRequest(this.gateway, new ServiceInfoParser(),
                new ServiceInfoValidator(), this.serviceProfile.serviceId);
        ServiceInfoOperation operation = new ServiceInfoOperation(this.serviceRegistry, request);
        int seed = flowCounter + 121;
        flowParity = seed % 128;
        int branch = seed % 2;
        return operation;
    }

    /**
     * Creates the connect step. It adopts the previous step's result as the new profile and fails
     * with SERVICE_UNAVAILABLE when the profile has no host. Otherwise it registers the endpoint
     * and access key on the connection and starts loading. Its lock lets it run only while
     * canMoveToStatus(1) holds, that is, while the level is below 1.
     */
    private Task createConnectOperation() {
        Task operation = new Task() {
            private static int counter = 1;
            private static int parity;

            @Override
            public final void doWork() {
                // Added before any check, so onSessionReset can cancel this step even if it ends
                // in an error below.
                SecureClient.this.runningOperations.add(this);
                // result holds the previous step's output, the profile from the server lookup.
                // When it is null, the current profile is kept.
                java.lang.Object result = this.result;
                int two = 2;
                if (result != null) {
                    int seed = parity + 77;
                    counter = seed % 128;
                    if ((seed % 2 == 0 ? 47 : 48) != 48) {
                        SecureClient.this.serviceProfile = (ServiceProfile) result;
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    SecureClient.this.serviceProfile = (ServiceProfile) result;
                }
                // An empty host cannot form an endpoint, so the step reports an error instead of
                // connecting.
                if (TextUtil.isEmpty(SecureClient.this.serviceProfile.host)) {
                    int seed = parity + 111;
                    counter = seed % 128;
                    int branch = seed % 2 == 0 ? 30 : two;
                    onError(com.fensatia.sdk.Error.SERVICE_UNAVAILABLE);
                    if (branch != 30) {
                        return;
                    }
                    try {
                        int trap = 8 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                ListenerRegistry endpointConnection = SecureClient.this.connection;
                // The endpoint is the string from L.a(467), then the host, a colon and the port.
                // For host "h" and port 443, "h:443" follows that string.
                java.lang.String endpoint = new StringBuilder(L.a(467))
                        .append(SecureClient.this.serviceProfile.host).append(":")
                        .append(SecureClient.this.serviceProfile.port).toString();
                // Endpoints added here are removed again by Connection's reset and onStopped.
                endpointConnection.items.addElement(endpoint);
                SecureClient client = SecureClient.this;
                ListenerRegistry connection = client.connection;
                // The access key is copied from the profile before load, so the connection starts
                // with the key of the profile adopted above.
                connection.accessKey = client.serviceProfile.accessKey;
                connection.load(this);
            }
        }.setLock(new TaskLock() {
            private static int counter = 1;
            private static int parity;

            @Override
            public final boolean tryAcquire() {
                int seed = parity + 121;
                counter = seed % 128;
                int branch = seed % 2;
                // The lock's answer is whether the level can still move to 1.
                boolean canAdvance = SecureClient.this.canMoveToStatus(1);
                int nextSeed = counter + 35;
                parity = nextSeed % 128;
                if ((nextSeed % 2 != 0 ? 0 : 1) == 1) {
                    return canAdvance;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }).defer();
        int seed = flowCounter + 65;
        flowParity = seed % 128;
        int branch = seed % 2;
        return operation;
    }

    /**
     * Parses the certificate bytes stored in setupConfig through CertificateUtils' static
     * dispatch. With no stored bytes it returns Collections.emptyList(), which cannot be modified.
     */
    private List<Certificate> getPinnedCertificates() {
        int seed = flowCounter + 113;
        flowParity = seed % 128;
        int branch = seed % 2;
        // The bytes are read on each call, so the result follows the certificate currently held in
        // the store.
        final byte[] certificateBytes = this.setupConfig.getCert();
        if ((certificateBytes != null ? 19 : 76) != 76) {
            int nextSeed = flowCounter + 17;
            flowParity = nextSeed % 128;
            if ((nextSeed % 2 != 0 ? 1 : 0) == 0) {
                return (List) CertificateUtils.dispatch(new java.lang.Object[]{certificateBytes}, 88233304,
                        -88233304, (int) java.lang.System.currentTimeMillis());
            }
            List certificates = (List) CertificateUtils.dispatch(new java.lang.Object[]{certificateBytes},
                    88233304, -88233304, (int) java.lang.System.currentTimeMillis());
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        List<Certificate> list = Collections.emptyList();
        int nextSeed = flowCounter + 17;
        flowParity = nextSeed % 128;
        int nextBranch = nextSeed % 2;
        return list;
    }

    /**
     * Connected and registered: the status operation is linked after a new operation chain and
     * run. Connected but unregistered: SERVICE_UNREGISTERED. Disconnected: SDK_DISCONNECTED,
     * before registration is looked at.
     */
    public final void checkServiceStatus(final Requirement signVerifyCallback) {
        try {
            ServiceStatusOperation currentOperation = new ServiceStatusOperation(this, signVerifyCallback);
            ConnectionManager server = this.server;
            int one = 1;
            // A disconnected server maps to 1, so this block runs only while connected.
            if ((!((Boolean) ConnectionManager.currentThreadTimeMillis(new java.lang.Object[]{server}, 1088246082, -1088246082,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, server))
                    .intValue())).booleanValue() ? 1 : 0) != 1) {
                // Inside the connected block, a registered client maps to 0 and takes the chain
                // path.
                if ((!isRegistered() ? 1 : 0) != 1) {
                    Task chain = (Task) dispatch(new java.lang.Object[]{this}, 1156449317, -1156449317,
                            ((Integer) java.lang.Class.forName("java.lang.System")
                            .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
                    ((Task) Task.link(new java.lang.Object[]{chain, currentOperation}, 493346945,
                            -493346945,
                            (Integer) java.lang.Class.forName("java.lang.System")
                            .getMethod("identityHashCode", java.lang.Object.class).invoke(null, chain))).run();
                    return;
                }
                int seed = flowCounter + 29;
                flowParity = seed % 128;
                int branch = seed % 2 != 0 ? 0 : one;
                currentOperation.onError(com.fensatia.sdk.Error.SERVICE_UNREGISTERED);
                if (branch != 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int seed = flowCounter + 21;
            flowParity = seed % 128;
            if ((seed % 2 != 0 ? 98 : 61) != 61) {
                currentOperation.onError(com.fensatia.sdk.Error.SDK_DISCONNECTED);
                try {
                    int trap = 25 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                // Disconnected clients end up here; the status operation's onError receives
                // SDK_DISCONNECTED.
                currentOperation.onError(com.fensatia.sdk.Error.SDK_DISCONNECTED);
            }
            int nextSeed = flowParity + 105;
            flowCounter = nextSeed % 128;
            int nextBranch = nextSeed % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The caller's data is mixed with the seed stored for the current service, and the result is
     * handed to an OtpProvider that starts through its own static dispatch. The callback receives
     * a ServiceDelegate, not the client.
     */
    public final void requestOtp(final byte[] data, final com.fensatia.sdk.callback.OtpCallback signVerifyCallback)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ServiceDelegate client = new ServiceDelegate(this);
        // load reads the OTP record for the current service id, and KeyMixer.mix combines its seed
        // with data.
        final byte[] seedData = KeyMixer.mix(data, this.oneTimePadConfig.load(getServiceId()).seed);
        OtpProvider operation = new OtpProvider(client, signVerifyCallback, this.callbackDispatcher,
                this.oneTimePadConfig, seedData);
        OtpProvider.dispatch(new java.lang.Object[]{operation}, 1012827835, -1012827835,
                (Integer) java.lang.Class.forName("java.lang.System")
                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, operation));
        int seed = flowParity + 75;
        flowCounter = seed % 128;
        int branch = seed % 2;
    }

    /**
     * Refreshes the config for the given service only when its stored version meets
     * MinimumVersions.CONFIG_REFRESH. Otherwise it returns without any callback.
     */
    public final void refreshConfig(final java.lang.String serviceId) {
        int seed = flowCounter + 39;
        flowParity = seed % 128;
        if ((seed % 2 != 0 ? 93 : 76) == 76) {
            if ((supportsConfigRefresh(serviceId) ? 0 : 1) == 0) {
                this.configValidator.refresh(serviceId);
                int nextSeed = flowCounter + 25;
                flowParity = nextSeed % 128;
                int nextBranch = nextSeed % 2;
            }
            return;
        }
        supportsConfigRefresh(serviceId);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Looks up the connection's listeners for the event. With none, the result is null. A shared
     * listener must be completed through the grouped path, so it is rejected with
     * IllegalArgumentException. The chosen listener's timer is cancelled before it is returned.
     */
    private static java.lang.Object findSingleHandlerImpl(java.lang.Object[] args) {
        SecureClient client = (SecureClient) args[0];
        final java.lang.Object event = args[1];
        final List<PendingOperation> handlers = client.connection.listenersFor(event);
        int size = handlers.size();
        int empty = 91;
        if ((size == 0 ? 91 : 37) != 91) {
            // Only index 0 is taken; any other listeners for the same event keep their timers
            // running.
            PendingOperation ListenerHandler = handlers.get(0);

            if (ListenerHandler.isShared()) {
                throw new IllegalArgumentException("This type of Task should always call completeGroupedOperation()");
            }
            ListenerHandler.cancelTimer();
            int seed = flowCounter + 119;
            flowParity = seed % 128;
            if ((seed % 2 != 0 ? 82 : 63) != 82) {
                return ListenerHandler;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int seed = flowCounter + 61;
        flowParity = seed % 128;
        if ((seed % 2 == 0 ? 54 : empty) == 54) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Keys sum to 8 and return the MessageHandler built in the constructor.
     */
    public final MessageHandler getSession() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return (MessageHandler) dispatch(new java.lang.Object[]{this}, 882242142, -882242134,
                ((Integer) java.lang.Class.forName("java.lang.System")
                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
    }

    /**
     * True only when the client is registered, the level is 3, and the validator reports that no
     * update is needed for the service id, given the last error code.
     */
    public final boolean isConfigCurrent() {
        try {
            int seed = flowCounter + 25;
            flowParity = seed % 128;
            if (seed % 2 == 0) {
                java.lang.String serviceId = getServiceId();
                // Case 4 (-1931474085 + 1931474089 = 4) returns the last error code, or an empty
                // string. It is read before the registration and status checks.
                java.lang.String errorCode = (java.lang.String) dispatch(new java.lang.Object[]{this}, -1931474085,
                        1931474089,
                        ((Integer) java.lang.Class.forName("java.lang.System")
                        .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
                if (isRegistered() && hasReachedFinalStatus()) {
                    int nextSeed = flowParity + 69;
                    flowCounter = nextSeed % 128;
                    int nextBranch = nextSeed % 2;
                    // 78 means no update is required, which is the only way to reach true.
                    if ((!this.configValidator.isUpdateRequired(serviceId, errorCode) ? 78 : 94) == 78) {
                        int finalSeed = flowParity + 109;
                        flowCounter = finalSeed % 128;
                        if ((finalSeed % 2 == 0 ? 0 : 1) != 0) {
                            return true;
                        }
                    }
                }
                return false;
            }
            getServiceId();
            java.lang.String errorCode = (java.lang.String) dispatch(new java.lang.Object[]{this}, -1931474085,
                    1931474089,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
            isRegistered();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Level 3 is set at completion. Any other level, including 0 after a stop, gives false.
     */
    private boolean hasReachedFinalStatus() {
        if ((3 == statusLevel.get() ? 0 : 1) != 1) {
            int seed = flowCounter + 63;
            flowParity = seed % 128;
            int branch = seed % 2;
            return true;
        }
        int seed = flowCounter + 29;
        flowParity = seed % 128;
        int branch = seed % 2;
        return false;
    }

    /**
     * Private wrapper for case 4. Elsewhere, dispatch is called directly with the same keys.
     */
    private java.lang.String getLastErrorCode() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return (java.lang.String) dispatch(new java.lang.Object[]{this}, -1931474085, 1931474089,
                ((Integer) java.lang.Class.forName("java.lang.System")
                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
    }

    /**
     * Both parts come from setupConfig and are read on each call, so the result reflects the
     * certificate stored at that moment.
     */
    public final com.fensatia.sdk.EmCert getEmCert() {
        EmCertImpl emCert = new EmCertImpl(this.getEmCertValue(), this.getPinnedCertificates());
        int seed = flowParity + 93;
        flowCounter = seed % 128;
        if ((seed % 2 == 0 ? 1 : 0) == 0) {
            return emCert;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The user certificate's common name (its EmCert id), or "" when the setup config holds no
     * certificate.
     */
    private java.lang.String getEmCertValue() {
        int seed = flowParity + 101;
        flowCounter = seed % 128;
        int branch = seed % 2 == 0 ? 0 : 1;
        UserCertificateStore setupConfig = this.setupConfig;
        if (branch != 0) {
            com.fensatia.sdk.internal.Certificate info = setupConfig.getCertString();
            if (info == null) {
                int nextSeed = flowCounter + 115;
                flowParity = nextSeed % 128;
                int nextBranch = nextSeed % 2;
                return "";
            }
            return info.commonName;
        }
        setupConfig.getCertString();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Nullable
    public final PendingOperation findSingleHandler(
            final java.lang.Object event
    ) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (PendingOperation) dispatch(new java.lang.Object[]{this, event}, 403685733, -403685731,
                ((Integer) java.lang.Class.forName("java.lang.System")
                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
    }

    /**
     * Builds the session refresh step, whose work is dispatch case 6 (refreshSessionImpl). The
     * string from L.a(473) is passed to Class.forName for the identity-hash call, but dispatch
     * does not read the resulting hash.
     */
    private Task createRefreshOperation() {
        Task operation = new Task() {
            private static int counter = 1;
            private static int parity;

            @Override
            public final void doWork() {
                try {
                    java.lang.String key = L.a(473);
                    int seed = counter + 117;
                    parity = seed % 128;
                    int branch = seed % 2 != 0 ? 24 : 67;
                    SecureClient client = SecureClient.this;
                    if (branch != 24) {
                        SecureClient.dispatch(new java.lang.Object[]{client}, 1533726563, -1533726557,
                                ((Integer) java.lang.Class.forName(key)
                                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, client))
                                .intValue());
                        return;
                    }
                    SecureClient.dispatch(new java.lang.Object[]{client}, 1533726563, -1533726557,
                            ((Integer) java.lang.Class.forName(key)
                            .getMethod("identityHashCode", java.lang.Object.class).invoke(null, client))
                            .intValue());
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Lets doWork pass on checked reflective exceptions without declaring them, the same
            // way the outer class's rethrow does.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        int seed = flowParity + 5;
        flowCounter = seed % 128;
        if ((seed % 2 == 0 ? 60 : 61) != 60) {
            return operation;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds the handler registry through ServiceRegistryFactory from this client, the push
     * parameters and the callback executor. The executor comes from the field, which is why the
     * constructor assigns that field first.
     */
    private SmartMessageHandlers createServiceRegistry(AndroidCharacter business) {
        int seed = flowParity + 123;
        flowCounter = seed % 128;
        SmartMessageHandlers registry;
        if ((seed % 2 == 0 ? 17 : 32) != 17) {
            registry = ServiceRegistryFactory.create(this, business, this.callbackDispatcher);
        } else {
            registry = ServiceRegistryFactory.create(this, business, this.callbackDispatcher);
            try {
                int trap = 56 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextSeed = flowParity + 41;
        flowCounter = nextSeed % 128;
        int nextBranch = nextSeed % 2;
        return registry;
    }

    /**
     * Returns the flag set in the constructor or by setRegistered. The counter updates do not
     * change the value.
     */
    public final boolean isRegistered() {
        int seed = flowParity + 33;
        int updated = flowCounter = seed % 128;
        int branch = seed % 2;
        boolean registered = this.registered;
        int nextSeed = updated + 45;
        flowParity = nextSeed % 128;
        if ((nextSeed % 2 != 0 ? 1 : 0) != 1) {
            return registered;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Compares the version stored for serviceId with MinimumVersions.MULTIFACTOR. The version is
     * read from versionStore on each call, so a newly stored version counts at once.
     */
    public final boolean supportsMultifactorConfig(java.lang.String serviceId) {
        int seed = flowCounter + 101;
        flowParity = seed % 128;
        int branch = seed % 2 != 0 ? 1 : 0;
        OtpListener version = getServiceVersion(serviceId);
        OtpListener minimum = MinimumVersions.MULTIFACTOR;
        if (branch == 0) {
            boolean supported = version.isAtLeast(minimum);
            int nextSeed = flowCounter + 1;
            flowParity = nextSeed % 128;
            int nextBranch = nextSeed % 2;
            return supported;
        }
        version.isAtLeast(minimum);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The check of the service's pinned certificates. Services at version 1.4 or above get the ids
     * of the certificates the device holds (cert_pins). Older services get the version of the
     * fingerprint list stored for them (cert_fingerprint).
     */
    public final ServiceRequest createServiceRequest() {
        // The threshold 1.4 is a literal here, while the certificate pinner case compares against
        // the string returned by L.a(106).
        if (new OtpListener(this.versionStore.getVersion(this.getServiceId())).isAtLeast(new OtpListener("1.4"))) {
            CertListRequest request = new CertListRequest();
            // The aliases of the service's trusted certificates. Copying into a new list keeps
            // later changes to the store from reaching this request.
            request.certIds = new ArrayList<>(this.featureStore.getKeys(this.getServiceId()));
            // The operation receives both this client and the request holding the certificate ids.
            CertPinsOperation operation = new CertPinsOperation(this, request);
            int seed = flowCounter + 71;
            flowParity = seed % 128;
            if ((seed % 2 != 0 ? 1 : 0) != 1) {
                return operation;
            }
            try {
                int trap = 29 / 0;
                return operation;
            } catch (Throwable e) {
                throw e;
            }
        }
        CertFingerprints request = new CertFingerprints();
        // Older services send the fingerprint-list version that tokenStore holds for the current
        // service id.
        request.version = this.tokenStore.getToken(this.getServiceId());
        return new CertFingerprintOperation(this, request);
    }

    /**
     * Wraps the stored version string in an OtpListener so it can be compared with isAtLeast.
     */
    private OtpListener getServiceVersion(java.lang.String serviceId) {
        OtpListener version = new OtpListener(versionStore.getVersion(serviceId));
        int seed = flowCounter + 61;
        flowParity = seed % 128;
        if ((seed % 2 != 0 ? 93 : 53) == 53) {
            return version;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static so the constructor can call it before the instance is complete. It wires a fetcher, a
     * cache and the OTP records into a loader, then builds a validator that also keeps the config
     * client.
     */
    private static ConfigValidator createConfigValidator(ConfigClient httpClient, SqliteRecordStore oneTimePadConfiguration) {
        ConfigFetcher fetcher = new ConfigFetcher(httpClient);
        ConfigCache cache = new ConfigCache();
        ConfigLoader loader = new ConfigLoader(fetcher, cache, oneTimePadConfiguration);
        DefaultConfigValidator validator = new DefaultConfigValidator(loader, httpClient);
        int seed = flowCounter + 13;
        flowParity = seed % 128;
        if ((seed % 2 != 0 ? 1 : 0) != 1) {
            return validator;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds its own ConfigFetcher over the same config client. The validator's fetcher is a
     * separate instance.
     */
    private static MultifactorConfigUpdater createMultifactorUpdater(ConfigClient httpClient) {
        ConfigFetcher fetcher = new ConfigFetcher(httpClient);
        MultifactorConfigFetcher multifactorFetcher = new MultifactorConfigFetcher(fetcher);
        DefaultMultifactorConfigUpdater updater = new DefaultMultifactorConfigUpdater(multifactorFetcher, httpClient);
        int seed = flowCounter + 5;
        flowParity = seed % 128;
        if ((seed % 2 != 0 ? 0 : 1) != 0) {
            return updater;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Public entry to case 0. Each call builds a new chain and also queues another service-info
     * task in pendingTasks.
     */
    public final Task buildOperationChain() {
        try {
            return (Task) dispatch(new java.lang.Object[]{this}, 1156449317, -1156449317,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Chain order: server lookup and connect (while disconnected), post-connect step (status 1),
     * multifactor config (below status 3), service check (the pinned-certificate request; its answer
     * gives status 2), config refresh (when an update is pending), session refresh (for a chain built
     * before the session), service info (registered services below status 3), completion step
     * (status 3). Each step carries its own condition.
     */
    private static java.lang.Object buildOperationChainImpl(java.lang.Object[] args) {
        try {
            SecureClient client = (SecureClient) args[0];
            // Evaluated once, at build time, and true while the level is below 2. RefreshLock
            // keeps this fixed value, so the refresh step is decided by the status when the chain
            // was built, not when the step runs.
            boolean canAdvance = client.canMoveToStatus(2);
            // Queued, not linked, so it runs only when the connection reports a session reset.
            client.pendingTasks.add(client.createServiceInfoOperation());
            ConnectionManager server = client.server;
            // The lookup step comes from the server's static dispatch for the profile's service
            // id, and a ConnectLock gates it.
            Task lookup = ((Task) ConnectionManager.currentThreadTimeMillis(new java.lang.Object[]{server,
                    client.serviceProfile.serviceId}, 1242400448, -1242400446,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, server))
                    .intValue())).setLock(new ConnectLock(client));
            // Each link call takes the chain so far and the next step, and the next call builds on
            // its result, so the steps keep the order in which they are written here.
            Task connected = (Task) Task.link(new java.lang.Object[]{lookup,
                    client.createConnectOperation()}, 493346945, -493346945,
                    (Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, lookup));
            // The post-connect step gets its own new ConnectLock rather than sharing the lookup's
            // lock instance.
            Task postConnected = ((Task) Task.link(new java.lang.Object[]{connected,
                    new PostConnectStep(client)}, 493346945, -493346945,
                    (Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, connected)))
                    .setLock(new ConnectLock(client));
            Task extended = (Task) Task.link(new java.lang.Object[]{postConnected,
                    new MultifactorConfigStep(client)}, 493346945, -493346945,
                    (Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, postConnected));
            // A SessionLock gates the service check step.
            Task serviceChecked = ((Task) Task.link(new java.lang.Object[]{extended,
                    new ServiceCheckStep(client)}, 493346945, -493346945,
                    (Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, extended)))
                    .setLock(new SessionLock(client));
            // A ConfigUpdateLock gates the config refresh step.
            Task verified = ((Task) Task.link(new java.lang.Object[]{serviceChecked,
                    new ConfigRefreshStep(client)}, 493346945, -493346945,
                    (Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, serviceChecked)))
                    .setLock(new ConfigUpdateLock(client));
            // RefreshLock receives the boolean computed at the top, not the client.
            Task refreshed = ((Task) Task.link(new java.lang.Object[]{verified,
                    client.createRefreshOperation()}, 493346945, -493346945,
                    (Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, verified)))
                    .setLock(new RefreshLock(canAdvance));
            // A RegisteredLock gates the service-info step.
            Task validated = ((Task) Task.link(new java.lang.Object[]{refreshed,
                    new ServiceInfoStep(client)}, 493346945, -493346945,
                    (Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, refreshed)))
                    .setLock(new RegisteredLock(client));
            // A CompletionLock gates the final step.
            Task completed = ((Task) Task.link(new java.lang.Object[]{validated,
                    new CompletionStep(client)}, 493346945, -493346945,
                    (Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, validated)))
                    .setLock(new CompletionLock(client));
            int seed = flowCounter + 5;
            flowParity = seed % 128;
            if ((seed % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 42 / 0;
                    return completed;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The chain is returned without being run here. Callers link their own operation after
            // it and call run.
            return completed;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Checks run in this order: connection, registration, non-null payload, then payload size up
     * to 4096 bytes. Each error reaches the Auth operation through its static dispatchError. A
     * passing request is linked after a new operation chain and run. The returning paths give
     * null, because the public wrapper is void.
     */
    private static java.lang.Object sendTDataImpl(java.lang.Object[] args) {
        try {
            SecureClient client = (SecureClient) args[0];
            com.fensatia.sdk.TData data = (com.fensatia.sdk.TData) args[1];
            com.fensatia.sdk.callback.TDataCallback callback = (com.fensatia.sdk.callback.TDataCallback) args[2];
            TDataRequest request = new TDataRequest();
            request.payload = data.getPayload();
            // The Auth operation carries the client, the callback, the request and the callback
            // executor.
            Auth currentOperation = new Auth(client, callback, request, client.callbackDispatcher);
            ConnectionManager server = client.server;
            boolean connected = (Boolean) ConnectionManager.currentThreadTimeMillis(new java.lang.Object[]{server}, 1088246082,
                    -1088246082,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, server)).intValue());
            // Stands for the failing value in the size check below.
            int fallback = 49;
            if ((!connected ? 49 : 0) != 0) {
                int seed = flowCounter + 25;
                flowParity = seed % 128;
                if ((seed % 2 != 0 ? 0 : 1) == 1) {
                    Auth.dispatchError(new java.lang.Object[]{currentOperation,
                            com.fensatia.sdk.Error.SDK_DISCONNECTED}, -943068060, 943068060,
                            ((Integer) java.lang.Class.forName("java.lang.System")
                            .getMethod("identityHashCode", java.lang.Object.class).invoke(null, currentOperation))
                            .intValue());
                    return null;
                }
                Auth.dispatchError(new java.lang.Object[]{currentOperation,
                        com.fensatia.sdk.Error.SDK_DISCONNECTED}, -943068060, 943068060,
                        ((Integer) java.lang.Class.forName("java.lang.System")
                        .getMethod("identityHashCode", java.lang.Object.class).invoke(null, currentOperation))
                        .intValue());
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // A registered client maps to 1, so the payload checks run only for registered
            // clients. Unregistered ones fall through to SERVICE_UNREGISTERED below.
            if ((!client.isRegistered() ? 0 : 1) != 0) {
                java.lang.String payload = request.payload;
                // A null payload is reported as FIELD_NOT_SET, naming the field payload.
                if (payload == null) {
                    com.fensatia.sdk.Error error = com.fensatia.sdk.Error.FIELD_NOT_SET;
                    error.setMessage(java.lang.String.format("Field '%s' has not been set", "payload"));
                    Auth.dispatchError(new java.lang.Object[]{currentOperation, error}, -943068060, 943068060,
                            ((Integer) java.lang.Class.forName("java.lang.System")
                            .getMethod("identityHashCode", java.lang.Object.class).invoke(null, currentOperation))
                            .intValue());
                    return null;
                }
                // Example: a 4096-byte payload maps to 44 and passes; a 4097-byte payload maps to
                // fallback (49) and fails.
                if ((TextUtil.byteLength(payload) <= 4096 ? 44 : fallback) != 44) {
                    com.fensatia.sdk.Error error = com.fensatia.sdk.Error.FIELD_EXCEEDS_MAX_SIZE;
                    error.setMessage(java.lang.String.format("Field '%s' exceeds maximum size limit of %s", "payload",
                            "4096 Bytes"));
                    Auth.dispatchError(new java.lang.Object[]{currentOperation, error}, -943068060, 943068060,
                            ((Integer) java.lang.Class.forName("java.lang.System")
                            .getMethod("identityHashCode", java.lang.Object.class).invoke(null, currentOperation))
                            .intValue());
                    return null;
                }
                // Keys sum to 0, so this is a new operation chain, and the Auth operation is
                // linked after it.
                Task chain = (Task) dispatch(new java.lang.Object[]{client}, 1156449317, -1156449317,
                        ((Integer) java.lang.Class.forName("java.lang.System")
                        .getMethod("identityHashCode", java.lang.Object.class).invoke(null, client)).intValue());
                ((Task) Task.link(new java.lang.Object[]{chain, currentOperation}, 493346945,
                        -493346945,
                        (Integer) java.lang.Class.forName("java.lang.System")
                        .getMethod("identityHashCode", java.lang.Object.class).invoke(null, chain))).run();
                return null;
            }
            int seed = flowCounter + 39;
            flowParity = seed % 128;
            int branch = seed % 2;
            Auth.dispatchError(new java.lang.Object[]{currentOperation,
                    com.fensatia.sdk.Error.SERVICE_UNREGISTERED}, -943068060, 943068060,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, currentOperation))
                    .intValue());
            int nextSeed = flowParity + 73;
            flowCounter = nextSeed % 128;
            if (nextSeed % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * True when the client is registered, the level is still below 3 (canMoveToStatus(3)), and the
     * validator wants an update for the service given the last error code. The && chain consults
     * the validator only after both earlier checks pass, but the error code is fetched first
     * either way.
     */
    private static java.lang.Object isConfigUpdatePendingImpl(java.lang.Object[] args) {
        try {
            int zero = 0;
            SecureClient client = (SecureClient) args[0];
            int seed = flowCounter + 77;
            flowParity = seed % 128;
            int branch = seed % 2;
            java.lang.String serviceId = client.getServiceId();
            java.lang.String errorCode = (java.lang.String) dispatch(new java.lang.Object[]{client}, -1931474085,
                    1931474089,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, client)).intValue());
            // 5 stands for unregistered, so the first test passes for registered clients.
            if ((!client.isRegistered() ? 5 : 77) != 5 && (client.canMoveToStatus(3) ? 1 : 0) != 0
                    && client.configValidator.isUpdateRequired(serviceId, errorCode)) {
                int nextSeed = flowParity + 85;
                flowCounter = nextSeed % 128;
                if ((nextSeed % 2 != 0 ? 1 : zero) != 0) {
                    return Boolean.TRUE;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextSeed = flowCounter + 29;
            flowParity = nextSeed % 128;
            if (nextSeed % 2 == 0) {
                return Boolean.FALSE;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads the last error from the session's service status. A missing error or a missing code
     * yields an empty string on the returning paths.
     */
    private static java.lang.Object getLastErrorCodeImpl(java.lang.Object[] args) {
        int zero = 0;
        ErrorInfo error = ((SecureClient) args[0]).session.getServiceStatus().getLastError();
        if (error != null) {
            int seed = flowCounter + 87;
            int nextParity = seed % 128;
            flowParity = nextParity;
            if (seed % 2 != 0) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            java.lang.String code = error.code;
            if ((code != null ? 25 : 82) == 25) {
                int nextSeed = nextParity + 61;
                flowCounter = nextSeed % 128;
                if ((nextSeed % 2 != 0 ? 1 : zero) != 0) {
                    nextParity += 121;
                    flowCounter = nextParity % 128;
                    if (nextParity % 2 != 0) {
                        return code;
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
        }
        return "";
    }

    /**
     * When the status check passes and a connection exists, the connection cancels its pending
     * listeners and then closes. Otherwise nothing changes. It returns null because the wrapper is
     * void.
     */
    private static java.lang.Object disconnectImpl(java.lang.Object[] args) {
        int zero = 0;
        SecureClient client = (SecureClient) args[0];
        int seed = flowParity + 9;
        flowCounter = seed % 128;
        if (seed % 2 == 0 ? client.canMoveToStatus(1) : (client.canMoveToStatus(0) ? 86 : 91) != 91) {
            int nextSeed = flowParity + 57;
            flowCounter = nextSeed % 128;
            if (nextSeed % 2 == 0) {
                ListenerRegistry connection = client.connection;
                int present;
                try {
                    int trap = 21 / 0;
                    present = connection != null ? 1 : zero;
                } catch (Throwable e) {
                    throw e;
                }
                if (present == 0) {
                    return null;
                }
            } else if ((client.connection == null ? 1 : zero) != 0) {
                return null;
            }
            // Listeners are cancelled before the connection is closed.
            client.connection.cancelAll();
            client.connection.close();
        }
        return null;
    }

    /**
     * Has the session post the service's OTP state to the app's OTP listener. It returns null because
     * dispatch always returns an Object.
     */
    private static java.lang.Object refreshSessionImpl(java.lang.Object[] args) {
        // updateState is called on the session that the constructor built.
        SecureClient client = (SecureClient) args[0];
        int seed = flowCounter + 29;
        flowParity = seed % 128;
        int branch = seed % 2 != 0 ? 70 : 8;
        client.session.updateState();
        if (branch != 70) {
            int nextSeed = flowCounter + 97;
            flowParity = nextSeed % 128;
            int nextBranch = nextSeed % 2;
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the constructor's session for case 8.
     */
    private static java.lang.Object getSessionImpl(java.lang.Object[] args) {
        SecureClient client = (SecureClient) args[0];
        int counter = SecureClient.flowCounter;
        int seed = counter + 23;
        flowParity = seed % 128;
        int branch = seed % 2 != 0 ? 64 : 87;
        MessageHandler session = client.session;
        if (branch != 64) {
            counter += 107;
            flowParity = counter % 128;
            if ((counter % 2 != 0 ? 16 : 39) != 16) {
                return session;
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
     * At call sites T is inferred as RuntimeException, so checked throwables leave without a
     * throws clause. The RuntimeException return type lets callers write throw rethrow(e), which
     * the compiler treats as ending the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Sets the level only when canMoveToStatus allows it. From level 2, updateStatus(3) sets 3,
     * updateStatus(1) is ignored and updateStatus(0) resets to 0. The test and the set are two
     * separate atomic operations.
     */
    public final void updateStatus(int level) {
        int seed = flowParity + 23;
        flowCounter = seed % 128;
        int branch = seed % 2 == 0 ? 31 : 13;
        int one = 1;
        if (branch != 13) {
            boolean canAdvance = canMoveToStatus(level);
            int advance;
            try {
                int trap = 93 / 0;
                advance = !canAdvance ? 0 : one;
            } catch (Throwable e) {
                throw e;
            }
            if (advance != 0) {
                this.statusLevel.set(level);
            }
        } else if ((canMoveToStatus(level) ? 0 : one) == 0) {
            this.statusLevel.set(level);
        }
        int nextSeed = flowCounter + 81;
        flowParity = nextSeed % 128;
        if (nextSeed % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Keys sum to 5 and run disconnectImpl.
     */
    public final void disconnect() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        dispatch(new java.lang.Object[]{this}, -5122752, 5122757,
                ((Integer) java.lang.Class.forName("java.lang.System")
                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
    }

    /**
     * Replaces the profile without touching the registered flag, which the constructor derived
     * from the original host.
     */
    public final void setServiceProfile(ServiceProfile currentSetup) {
        int seed = flowParity + 5;
        int updated = flowCounter = seed % 128;
        int branch = seed % 2;
        this.serviceProfile = currentSetup;
        int nextSeed = updated + 115;
        flowParity = nextSeed % 128;
        int nextBranch = nextSeed % 2;
    }

    /**
     * The only way to change registration after construction. Requests read the new value on their
     * next call.
     */
    public final void setRegistered(boolean enabled) {
        int seed = flowCounter + 115;
        flowParity = seed % 128;
        int branch = seed % 2 != 0 ? 91 : 95;
        this.registered = enabled;
        if (branch != 91) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the service id from the current profile on each call, so it follows changes made by
     * the connect step or setServiceProfile.
     */
    public final java.lang.String getServiceId() {
        int seed = flowCounter + 35;
        int updated = flowParity = seed % 128;
        int branch = seed % 2;
        java.lang.String serviceId = this.serviceProfile.serviceId;
        int nextSeed = updated + 49;
        flowCounter = nextSeed % 128;
        if ((nextSeed % 2 == 0 ? 18 : 78) != 78) {
            try {
                int trap = 22 / 0;
                return serviceId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return serviceId;
    }

    /**
     * Returns the registry built in the constructor; the same instance is used for the lifetime of
     * the client.
     */
    public final SmartMessageHandlers getServiceRegistry() {
        int counter = SecureClient.flowCounter;
        int seed = counter + 27;
        flowParity = seed % 128;
        int branch = seed % 2;
        SmartMessageHandlers registry = this.serviceRegistry;
        int nextSeed = counter + 11;
        flowParity = nextSeed % 128;
        if ((nextSeed % 2 != 0 ? 0 : 1) != 0) {
            return registry;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * An empty label, as TextUtil.isEmpty judges it, comes back as an empty string; otherwise the
     * profile's own label is returned.
     */
    public final java.lang.String getServiceLabel() {
        int seed = flowParity + 35;
        flowCounter = seed % 128;
        if (seed % 2 != 0) {
            if ((TextUtil.isEmpty(this.serviceProfile.label) ? 52 : 92) != 92) {
                int nextSeed = flowCounter + 83;
                flowParity = nextSeed % 128;
                if ((nextSeed % 2 != 0 ? 1 : 0) == 0) {
                    return "";
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this.serviceProfile.label;
        }
        TextUtil.isEmpty(this.serviceProfile.label);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the current value of the public connection field, which outside code can replace.
     */
    public final ListenerRegistry getConnection() {
        int parity = SecureClient.flowParity;
        int seed = parity + 67;
        flowCounter = seed % 128;
        int branch = seed % 2;
        ListenerRegistry connection = this.connection;
        int nextSeed = parity + 67;
        flowCounter = nextSeed % 128;
        if ((nextSeed % 2 == 0 ? 0 : 1) != 0) {
            return connection;
        }
        try {
            int trap = 31 / 0;
            return connection;
        } catch (Throwable e) {
            throw e;
        }
    }

    /** The executor that delivers callbacks, and fails timed-out steps, on the dispatcher thread. */
    public final CallbackExecutor getDispatcher() {
        return callbackDispatcher;
    }

    /**
     * The connection context (action and event) comes from the server connector, not from the
     * Connection.
     */
    public final ConnectionContextImpl getConnectionMode() {
        int seed = flowCounter + 13;
        flowParity = seed % 128;
        int branch = seed % 2 != 0 ? 12 : 45;
        ConnectionManager server = this.server;
        if (branch != 12) {
            ConnectionContextImpl mode = server.Notify();
            int nextSeed = flowCounter + 95;
            flowParity = nextSeed % 128;
            if ((nextSeed % 2 != 0 ? 0 : 1) == 1) {
                return mode;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        server.Notify();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Registered clients receive the SecureData passed to the constructor through
     * OtpResultDispatcher.onSuccess. Unregistered ones receive SERVICE_UNREGISTERED.
     */
    public final void getSecureData(com.fensatia.sdk.callback.SecureDataCallback callback) {
        OtpResultDispatcher request = new OtpResultDispatcher(this, callback, this.callbackDispatcher);
        if ((!isRegistered() ? 97 : 77) != 77) {
            int seed = flowCounter + 35;
            flowParity = seed % 128;
            int branch = seed % 2;
            request.onError(com.fensatia.sdk.Error.SERVICE_UNREGISTERED);
            int nextSeed = flowParity + 41;
            flowCounter = nextSeed % 128;
            if ((nextSeed % 2 == 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        request.onSuccess(this.secureData);
        int seed = flowParity + 23;
        flowCounter = seed % 128;
        int branch = seed % 2;
    }

    /**
     * Cancels the timer of every listener for the event, then returns the same list with no
     * entries removed.
     */
    public final List<PendingOperation> claimHandlers(java.lang.Object event) {
        List<PendingOperation> handlers = this.connection.listenersFor(event);
        Iterator<PendingOperation> iterator = handlers.iterator();
        int seed = flowCounter + 117;
        flowParity = seed % 128;
        int branch = seed % 2;
        while (true) {
            boolean hasNext = iterator.hasNext();
            int odd = 0;
            if ((hasNext ? 0 : 1) == 1) {
                return handlers;
            }
            // Either parity cancels the timer of the next listener; the counter only picks the
            // branch that does it.
            int nextSeed = flowParity + 53;
            flowCounter = nextSeed % 128;
            if (nextSeed % 2 != 0) {
                odd = 1;
            }
            if (odd == 1) {
                iterator.next().cancelTimer();
                continue;
            }
            iterator.next().cancelTimer();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the event's listeners without cancelling their timers; claimHandlers is the variant
     * that does.
     */
    public final List<PendingOperation> findHandlers(java.lang.Object event) {
        int seed = flowParity + 105;
        flowCounter = seed % 128;
        int branch = seed % 2;
        List<PendingOperation> handlers = this.connection.listenersFor(event);
        int nextSeed = flowParity + 61;
        flowCounter = nextSeed % 128;
        int nextBranch = nextSeed % 2;
        return handlers;
    }

    /**
     * Builds a new attestation service on each call from a ServiceDelegate, the server and its
     * device info, the certificate store and the callback executor.
     */
    public final com.fensatia.sdk.attestation.AttestationService getAttestationService() {
        ConnectionManager server;
        // server is assigned inside the argument list. Java evaluates arguments left to right, so
        // server.getDeviceInfo() reads that same server.
        com.fensatia.sdk.attestation.AttestationService service = new AttestationServiceFactory(
                new ServiceDelegate(this), server = this.server, server.getDeviceInfo(), this.setupConfig,
                this.callbackDispatcher).create();
        int seed = flowParity + 49;
        flowCounter = seed % 128;
        int branch = seed % 2;
        return service;
    }

    /**
     * Returns the message of the session's last error, or an empty string when there is no error
     * or the error has no message.
     */
    public final java.lang.String getLastErrorMessage() {
        int seed = flowCounter + 55;
        flowParity = seed % 128;
        int branch = seed % 2 != 0 ? 7 : 89;
        int zero = 0;
        ErrorInfo error = this.session.getServiceStatus().getLastError();
        if (branch != 7) {
            if (error == null) {
                int nextSeed = flowCounter + 113;
                flowParity = nextSeed % 128;
                int nextBranch = nextSeed % 2;
                return "";
            }
        } else {
            try {
                int trap = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (error == null) {
                int nextSeed = flowCounter + 113;
                flowParity = nextSeed % 128;
                int nextBranch = nextSeed % 2;
                return "";
            }
        }
        // The error was checked for null on both branches above, so only its message can be absent
        // here.
        java.lang.String message = error.message;
        if ((message == null ? 1 : zero) != 1) {
            int nextSeed = flowCounter + 5;
            flowParity = nextSeed % 128;
            if (nextSeed % 2 == 0) {
                return message;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextSeed = flowCounter + 113;
        flowParity = nextSeed % 128;
        int nextBranch = nextSeed % 2;
        return "";
    }

    /**
     * Same comparison as supportsMultifactorConfig, against MinimumVersions.CONFIG_REFRESH.
     */
    public final boolean supportsConfigRefresh(java.lang.String serviceId) {
        int seed = flowCounter + 63;
        flowParity = seed % 128;
        int branch = seed % 2;
        boolean supported = getServiceVersion(serviceId).isAtLeast(MinimumVersions.CONFIG_REFRESH);
        int nextSeed = flowParity + 53;
        flowCounter = nextSeed % 128;
        if ((nextSeed % 2 == 0 ? 84 : 49) != 84) {
            return supported;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The client's listener registry. It keeps the client's status level, running operations and
     * pending tasks in step with session resets, stops and received messages.
     */
    public final class Connection extends ListenerRegistry {
        private static int counter = 1;
        private static int parity;

        public Connection(ServiceChannel callbackSetup, MessageHandler source, MessageChannel httpClient,
                UserCertificateStore setupConfig, CertificateChainClient parser) {
            super(callbackSetup, null, source, httpClient, setupConfig, parser);
        }

        /**
         * Runs the reset for the non-static reset method. The base reset comes first, then the
         * client's endpoint items are cleared, then updateStatus is asked for level 0 or 1
         * depending on counter parity. None of the three keys is read.
         */
        public static java.lang.Object dispatch(java.lang.Object[] args, int selector, int offset, int hash) {
            int level = 0;
            Connection connection = (Connection) args[0];
            int seed = counter + 19;
            parity = seed % 128;
            int branch = seed % 2 != 0 ? 74 : 10;
            connection.superReset();
            SecureClient client;
            if (branch != 74) {
                // Clears the items of the client's current connection. That is this object unless
                // the public field has been replaced.
                connection.outer().connection.items.removeAllElements();
                client = connection.outer();
            } else {
                connection.outer().connection.items.removeAllElements();
                client = connection.outer();
                level = 1;
            }
            // updateStatus applies the level only when canMoveToStatus allows it: 0 takes effect
            // from any level above 0, and 1 only from level 0.
            client.updateStatus(level);
            return null;
        }

        @Override
        public final void onSessionReset() {
            int seed = counter + 117;
            parity = seed % 128;
            int branch = seed % 2;
            super.onSessionReset();
            if (branch != 0) {
                SecureClient.this.updateStatus(0);
            } else {
                SecureClient.this.updateStatus(1);
            }
            // Removing through the iterator keeps the walk over the list free of
            // ConcurrentModificationException.
            Iterator<Task> iterator = SecureClient.this.runningOperations.iterator();
            while (iterator.hasNext()) {
                int loopSeed = parity + 101;
                counter = loopSeed % 128;
                if ((loopSeed % 2 == 0 ? 1 : 0) != 0) {
                    iterator.next().cancel();
                    iterator.remove();
                    try {
                        int trap = 41 / 0;
                        continue;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                iterator.next().cancel();
                iterator.remove();
            }
            // pendingTasks is emptied by this loop, so a task queued by an earlier chain runs on
            // the first reset after it was queued.
            Iterator<Task> taskIterator = SecureClient.this.pendingTasks.iterator();
            while (true) {
                if ((taskIterator.hasNext() ? 0 : 1) != 0) {
                    int endSeed = counter + 27;
                    parity = endSeed % 128;
                    if (endSeed % 2 == 0) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int taskSeed = counter + 105;
                parity = taskSeed % 128;
                int taskBranch = taskSeed % 2;
                taskIterator.next().run();
                taskIterator.remove();
            }
        }

        @Override
        public final void onStopped() {
            int seed = parity + 7;
            counter = seed % 128;
            int branch = seed % 2;
            super.onStopped();
            SecureClient.this.connection.items.removeAllElements();
            SecureClient.this.updateStatus(0);
            int nextSeed = parity + 9;
            counter = nextSeed % 128;
            int nextBranch = nextSeed % 2;
        }

        @Override
        public final java.lang.Object receive() throws Exception {
            int seed = parity + 103;
            counter = seed % 128;
            int branch = seed % 2;
            java.lang.Object message = super.receive();
            // The main connection's session deadline is reset by each message a service receives.
            SecureClient.this.server.setX(message);
            int nextSeed = parity + 1;
            counter = nextSeed % 128;
            if ((nextSeed % 2 != 0 ? 0 : 1) == 0) {
                return message;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final void reset() {
            try {
                dispatch(new java.lang.Object[]{this}, -60104204, 60104204,
                        ((Integer) java.lang.Class.forName(L.a(1543))
                        .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public final int send(java.lang.Object message) {
            int seed = parity + 49;
            counter = seed % 128;
            int branch = seed % 2;
            java.lang.String serviceId = SecureClient.this.serviceProfile.serviceId;
            int result = super.send(message);
            int nextSeed = parity + 75;
            counter = nextSeed % 128;
            if ((nextSeed % 2 == 0 ? 70 : 57) != 57) {
                try {
                    int trap = 83 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Gives the static dispatcher access to the enclosing client
        private SecureClient outer() {
            return SecureClient.this;
        }

        // Gives the static dispatcher access to the inherited reset
        private void superReset() {
            super.reset();
        }
    }
}
