/*
 * Builds the outgoing request messages for a connection and handles the replies that come back.
 * SecurityChecks implements RequestFactory: each request method collects data from collaborators
 * passed to the constructor and encodes it into a Vector through an encoder for that message, such
 * as PushAuthMessage, PollMessage, PushDetailsBuilder, ServicesJson, DeviceReportMessage or
 * ServiceInfoMessages. The device report adds SecurityChecker results, turned into status and flag
 * strings, to the device properties. The nested ResponseHandler takes incoming Vectors and routes
 * them by message type to parsers that call back into its listener methods. It also reconciles the
 * services the server reports with the stored ServiceTable, and falls back to a push-auth request
 * when secure-data processing fails.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.SecurityConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import app.strings.StringTable;

/**
 * All collaborators are final and set once in the constructor. The request methods read them again
 * on every call, so each request reflects the collaborators' current state.
 */
final class SecurityChecks extends AbstractRequestFactory implements RequestFactory {
    /**
     * This field and flowCounter are static and shared by every instance. Each write stores a
     * non-negative sum reduced modulo 128, so both stay in 0..127. Request contents never depend
     * on them.
     */
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * Queried twice per device report: once for the tamper status code and once for each of the
     * three threat flags.
     */
    private final SecurityChecker securityChecker;
    /**
     * Source of every device property in the device report, from manufacturer through API level.
     */
    private final Base64Provider deviceInfo;
    private final SecurityConfig securityConfig;
    /**
     * Read when building the registered-services request. Only getServices is used here.
     */
    private final ServiceTable serviceStore;
    private final com.fensatia.sdk.push.config.PushConfigService pushConfigService;
    /**
     * Supplies the biometric enrolment status that goes into the device report.
     */
    private final UserNotificationSyncState idProvider;

    public SecurityChecks(ResponseHandler handler, SecurityChecker securityChecker, SecurityConfig securityConfig,
            Base64Provider deviceInfo, ServiceTable serviceStore,
            com.fensatia.sdk.push.config.PushConfigService pushConfigService, UserNotificationSyncState idProvider) {
        // The ResponseHandler goes to the base class. This class keeps no reference to it.
        super(handler);
        this.securityChecker = securityChecker;
        this.deviceInfo = deviceInfo;
        this.securityConfig = securityConfig;
        this.serviceStore = serviceStore;
        this.pushConfigService = pushConfigService;
        this.idProvider = idProvider;
    }

    // Maps the checker's state code to the reported tamper status.
    private static java.lang.String tamperStatus(int status) {
        int step = flowState + 101;
        int next = step % 128;
        flowCounter = next;
        int parity = step % 2;
        int odd = 1;
        // Only codes 1 and 5 have fixed strings: 1 maps to "root" and 5 to "dexguard_error". Any
        // other code, for example 0 or 3, takes its text from StringTable entry 104.
        if (status != 1) {
            if (status != 5) {
                return StringTable.get(104);
            }
            return "dexguard_error";
        }
        next += 41;
        flowState = next % 128;
        if ((next % 2 == 0 ? 0 : odd) == 0) {
            return "root";
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The three int arguments are not read. args[0] must be a SecurityChecks, or the cast in
     * buildRegisteredServicesRequest throws ClassCastException.
     */
    public static java.lang.Object dispatch(java.lang.Object[] args, int key, int check, int identity) {
        return buildRegisteredServicesRequest(args);
    }

    /**
     * Encodes the full list of stored services through ServicesJson.buildStatus, using a
     * ServiceList as the carrier.
     */
    private static java.lang.Object buildRegisteredServicesRequest(java.lang.Object[] args) {
        SecurityChecks checks = (SecurityChecks) args[0];
        ServiceList callback = new ServiceList();
        Collection services;
        try {
            // If the store fails, an empty list is encoded instead, so a request with zero
            // services is still returned rather than the exception.
            services = checks.serviceStore.getServices();
        } catch (StoreException e) {
            services = new ArrayList<>();
            callback.services = (ServiceInfo[]) services.toArray(new ServiceInfo[0]);
            return ServicesJson.buildStatus(callback);
        }
        int step = flowState + 71;
        flowCounter = step % 128;
        int parity = step % 2;
        // Every stored element must be a ServiceInfo, or toArray throws ArrayStoreException.
        // The zero-length argument only supplies the element type; toArray allocates an array of
        // the right size.
        callback.services = (ServiceInfo[]) services.toArray(new ServiceInfo[0]);
        return ServicesJson.buildStatus(callback);
    }

    // Joins the detected threat flags into a comma-separated list.
    private java.lang.String threatList() {
        // The three checks use the same dispatch keys and differ only in the name passed in
        // args[1]. A result of exactly 1 adds that check's flag, and any other value adds nothing.
        // Reflection failures are rethrown unchanged through sneakyThrow.
        try {
            ArrayList list = new ArrayList<>();
            SecurityChecker rootChecker = securityChecker;
            // The identity hash is looked up by reflection through java.lang.System.identityHashCode and
            // passed as the last argument to the checker's dispatch.
            if (((Integer) SecurityChecker.dispatch(new java.lang.Object[]{rootChecker, "root"}, -1490088990,
                    1490089001,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, rootChecker)).intValue()))
                    .intValue() == 1) {
                int step = flowCounter + 45;
                flowState = step % 128;
                int parity = step % 2;
                // Flags keep a fixed order: "compromise", then "vulnerable", then "harmful_apps",
                // no matter which checks fire.
                list.add("compromise");
                if (parity != 0) {
                    try {
                        int trap = 8 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            SecurityChecker busyboxChecker = securityChecker;
            if ((((Integer) SecurityChecker.dispatch(new java.lang.Object[]{busyboxChecker, "busybox"}, -1490088990,
                    1490089001,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, busyboxChecker)).intValue()))
                    .intValue() == 1 ? 1 : 0) == 1) {
                list.add("vulnerable");
            }
            SecurityChecker appChecker = securityChecker;
            if (((Integer) SecurityChecker.dispatch(new java.lang.Object[]{appChecker, "blacklist_apps"},
                    -1490088990, 1490089001,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, appChecker)).intValue()))
                    .intValue() == 1) {
                list.add("harmful_apps");
            }
            // With no flags the report carries an empty string, not null.
            if (list.isEmpty()) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            int last = list.size() - 1;
            for (int index = 0; (index < list.size() ? 1 : 0) == 1; index++) {
                builder.append((java.lang.String) list.get(index));
                // A comma follows every item except the last. For example, root and blacklist_apps
                // flagged gives "compromise,harmful_apps", with no trailing comma.
                if ((index != last ? 52 : 10) != 10) {
                    int step = flowState + 123;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    builder.append(",");
                }
            }
            return builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final java.lang.Object pushAuthRequest(ConnectionContext context) {
        int step = flowState + 51;
        flowCounter = step % 128;
        int parity = step % 2;
        Vector request = PushAuthMessage.encode(context);
        int nextStep = flowCounter + 33;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return request;
    }

    @Override
    public final java.lang.Object pollRequest(PollContext pollContext) {
        int step = flowState + 21;
        flowCounter = step % 128;
        Vector<java.lang.Object> vector;
        if ((step % 2 == 0 ? 12 : 55) != 12) {
            vector = PollMessage.encode(pollContext);
        } else {
            vector = PollMessage.encode(pollContext);
            try {
                int trap = 20 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return vector;
    }

    @Override
    public final java.lang.Object pushConfigRequest() {
        com.fensatia.sdk.push.config.PushConfig pushConfig = pushConfigService.getPushConfig();
        PushDetails info = new PushDetails();
        // The sender id is sent as appId and the token as value. The push config is fetched again
        // on every call, so a changed token is picked up.
        info.appId = pushConfig.getSenderId();
        info.value = pushConfig.getToken();
        // The config type is converted through PushChannel and then sent as its name, not as the raw
        // value.
        info.push = PushChannel.from(pushConfig.getPushConfigType()).getName();
        Vector request = PushDetailsBuilder.build(info);
        int step = flowState + 107;
        flowCounter = step % 128;
        int parity = step % 2;
        return request;
    }

    @Override
    public final java.lang.Object registeredServicesRequest() {
        try {
            // The dispatch keys are not read. The call ends in buildRegisteredServicesRequest with
            // this instance as args[0]. Reflection failures escape unchecked through sneakyThrow.
            return dispatch(new java.lang.Object[]{this}, 580588471, -580588471,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final java.lang.Object deviceInfoRequest() {
        try {
            DeviceReport report = new DeviceReport();
            report.manufacturer = deviceInfo.getManufacturer();
            report.model = deviceInfo.getModel();
            SecurityChecker checker = securityChecker;
            // The checker receives this instance's securityConfig. Its integer result becomes a
            // string through tamperStatus, so 1 is reported as "root".
            report.tamperStatus = tamperStatus(((Integer) SecurityChecker.dispatch(new java.lang.Object[]{checker,
                    securityConfig}, -1675217874, 1675217874,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, checker)).intValue()))
                    .intValue());
            report.osVersion = deviceInfo.getOsVersion();
            report.appVersion = deviceInfo.getAppVersion();
            report.sdkVersion = deviceInfo.getSdkVersion();
            report.appId = deviceInfo.getAppId();
            report.locale = deviceInfo.getLocale();
            // Runs the three threat checks again. The result is "" when none fire.
            report.threats = threatList();
            // A null status from idProvider throws NullPointerException, and the report is not
            // sent.
            report.biometricEnrolmentStatus = idProvider.getStatus().toString();
            // securityConfig goes into the report twice: it is passed to the tamper check and
            // formatted here as its own field.
            report.securityConfig = SecurityConfigFormatter.format(securityConfig);
            report.deviceId = deviceInfo.getDeviceId();
            report.timeZone = deviceInfo.getTimeZone();
            report.screenSize = deviceInfo.getScreenSize();
            report.apiLevel = deviceInfo.getApiLevel();
            // sdkStatus comes from the static ConnectionManager.setZ() call, not from an injected
            // collaborator.
            report.sdkStatus = ConnectionManager.setZ().getStatus();
            // The report is encoded only after every field is set. Any exception thrown earlier
            // escapes through sneakyThrow, and no request is returned.
            Vector request = DeviceReportMessage.encode(report);
            int step = flowState + 69;
            flowCounter = step % 128;
            int parity = step % 2;
            return request;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final java.lang.Object serviceInfoRequest(ServiceInfo service) {
        int step = flowState + 71;
        flowCounter = step % 128;
        int parity = step % 2;
        Vector request = ServiceInfoMessages.buildServiceInfo(service);
        int nextStep = flowCounter + 59;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 0) {
            return request;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it. The cast to T is erased at run
     * time, so nothing wraps the exception. It never returns normally; callers write throw
     * sneakyThrow(...) only so the compiler treats the path as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives incoming messages through handle. The parsers it calls pass results back to its
     * onPushAuth, onServicesReceived and onServiceInfo methods, which act on the service manager.
     */
    public static final class ResponseHandler implements MessageHandler, ServicesListener, ServiceInfoReceiver {
        private static int flowCounter = 1;
        private static int flowState;
        /**
         * Public and not final, so it can be replaced after construction. Every callback reads it
         * at the moment it runs.
         */
        public ConnectionManager serviceManager;
        /**
         * Compared against the services the server reports, and used to map each ServiceInfo to a
         * profile through profileFor.
         */
        private final ServiceTable serviceStore;

        public ResponseHandler(ConnectionManager serviceManager, ServiceTable serviceStore) {
            this.serviceManager = serviceManager;
            this.serviceStore = serviceStore;
        }

        /**
         * The int arguments are not read. args[0] must be a ResponseHandler.
         */
        public static java.lang.Object dispatch(java.lang.Object[] args, int key, int check, int identity) {
            return buildFollowUpRequest(args);
        }

        /**
         * On the path that returns, the result is null, so no follow-up request is produced.
         */
        private static java.lang.Object buildFollowUpRequest(java.lang.Object[] args) {
            ResponseHandler handler = (ResponseHandler) args[0];
            int state = flowState;
            int step = state + 71;
            flowCounter = step % 128;
            if ((step % 2 == 0 ? 5 : 70) == 70) {
                state += 71;
                flowCounter = state % 128;
                int parity = state % 2;
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final void onConnectionFailed() {
            int step = flowCounter + 57;
            flowState = step % 128;
            int odd = step % 2 != 0 ? 1 : 0;
            ConnectionManager manager = serviceManager;
            if (odd != 1) {
                manager.getCertificatePinner();
                int nextStep = flowState + 33;
                flowCounter = nextStep % 128;
                int parity = nextStep % 2;
                return;
            }
            manager.getCertificatePinner();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final void onPushAuth(ConnectionContext context) {
            if (!context.pushData.isEmpty()) {
                serviceManager.setY(context.serviceId).getSecureData(
                        new com.fensatia.sdk.callback.SecureDataCallback() {
                    private static int flowCounter = 1;
                    private static int flowState;

                    @Override
                    public final void onSuccess(com.fensatia.sdk.Service service, com.fensatia.sdk.SecureData data) {
                        int step = flowState + 5;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        try {
                            data.processPushAuth(context.pushData);
                        } catch (com.fensatia.sdk.SecureDataFailed failed) {
                            // A SecureDataFailed during processing falls back to the push-auth
                            // request and skips the rest of the callback.
                            ResponseHandler.this.onPushAuthFailed(context);
                            return;
                        }
                        int nextStep = flowState + 121;
                        flowCounter = nextStep % 128;
                        if ((nextStep % 2 == 0 ? 0 : 1) == 1) {
                            return;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }

                    @Override
                    public final void onError(com.fensatia.sdk.Service service, com.fensatia.sdk.Error error) {
                        int step = flowCounter + 45;
                        flowState = step % 128;
                        int parity = step % 2;
                        int zero = 0;
                        if ((parity != 0 ? 0 : 1) != 1) {
                            // Both branches call the fallback, so any fetch error for the service
                            // leads to a push-auth request.
                            ResponseHandler.this.onPushAuthFailed(context);
                            try {
                                int trap = 25 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            ResponseHandler.this.onPushAuthFailed(context);
                        }
                        int nextStep = flowState + 113;
                        flowCounter = nextStep % 128;
                        if ((nextStep % 2 != 0 ? 1 : zero) == 1) {
                            return;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                });
                // The null cast only names the class. Static field access does not evaluate the
                // reference, so no NullPointerException occurs. This line runs right after the
                // fetch is started, not when it completes.
                int step = ((ResponseHandler) null).flowCounter + 33;
                flowState = step % 128;
                int parity = step % 2;
                return;
            }
            onPushAuthFailed(context);
            int step = flowState + 85;
            ((ResponseHandler) null).flowCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public final boolean handle(Vector vector) {
            int step = flowCounter + 95;
            flowState = step % 128;
            int parity = step % 2;
            int zero = 0;
            // Both parity branches test the same thing: the message is rejected only when element
            // 0 is not 13696.
            if (parity != 0 ? ((Integer) vector.elementAt(0)).intValue() != 13696
                    : (((Integer) vector.elementAt(0)).intValue() != 13696 ? 0 : 1) != 1) {
                int nextStep = flowState + 53;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                return false;
            }
            java.lang.String message = (java.lang.String) vector.elementAt(1);
            java.lang.String type = MessageBuilder.getType(message);
            // StringTable entry 14 and "auth_waiting" both go to AuthMessageParser.
            // "service_infoRs" goes to parseInfo and "registered_services_update" to
            // parseServices. Any other type returns false without parsing.
            if (type.equals(StringTable.get(14))) {
                int nextStep = flowState + 21;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                AuthMessageParser.parse(this, message);
                if (nextParity == 0) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } else if ((type.equals("auth_waiting") ? 0 : 1) != 0) {
                if (type.equals("service_infoRs")) {
                    ServiceInfoMessages.parseInfo(this, message);
                } else {
                    if (!type.equals("registered_services_update")) {
                        return false;
                    }
                    ServicesJson.parseServices(this, message);
                }
            } else {
                AuthMessageParser.parse(this, message);
            }
            int lastStep = flowCounter + 115;
            flowState = lastStep % 128;
            if ((lastStep % 2 != 0 ? 1 : zero) != 1) {
                return true;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final java.lang.Object getPendingRequest() {
            int step = flowState + 73;
            int next = flowCounter = step % 128;
            int parity = step % 2;
            int nextStep = next + 79;
            flowState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 38 : 9) != 38) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * The fallback asks the server for the auth over the connection (the push-auth request).
         * It runs on the service manager's callback executor, not on the calling thread.
         */
        public final void onPushAuthFailed(ConnectionContext context) {
            // Each call queues its own HandlerRunnable, so two failures for the same context queue
            // two tasks.
            serviceManager.setLayoutAnimation.execute(new HandlerRunnable(serviceManager, context));
            int step = flowCounter + 125;
            flowState = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final java.lang.Object getRetryRequest() {
            int step = flowCounter + 83;
            int next = step % 128;
            flowState = next;
            if ((step % 2 != 0 ? 1 : 0) == 1) {
                try {
                    int trap = 81 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            next += 9;
            flowCounter = next % 128;
            int parity = next % 2;
            return null;
        }

        // Compares the reported services with the stored ones and reports additions, updates and removals.
        @Override
        public final void onServicesReceived(ServiceList callback) {
            // Copied so that the remove calls below change only this list, never the store's own
            // collection. contains and remove depend on ServiceInfo.equals.
            Collection known;
            try {
                // A store failure is rethrown with only the exception's toString text. The
                // original exception is not attached as the cause.
                known = new ArrayList<>(serviceStore.getServices());
            } catch (StoreException e) {
                throw new RuntimeException(e.toString());
            }
            int index = 0;
            while (true) {
                ServiceInfo[] reported = callback.services;
                // The loop ends when index reaches the array length. An empty reported array adds
                // and updates nothing, so every stored service ends up reported as removed.
                if ((index < reported.length ? 14 : 11) == 11) {
                    break;
                }
                // Each reported service's version is kept for its client (VersionStore).
                serviceManager.dataStore().getVersionStore().setVersion(reported[index].id, reported[index].version);
                // A known service is reported as updated only when it carries its endpoint, but it
                // is removed from known either way. An unknown service is reported as added. Whatever
                // stays in known was not reported and counts as removed. For example, stored {A,B}
                // and reported {B,C} gives C added, B updated if it has an endpoint, and A removed.
                if ((!known.contains(reported[index]) ? 4 : 59) != 4) {
                    ServiceInfo[] current = callback.services;
                    if (current[index].hostname != null) {
                        int step = flowState + 91;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        serviceManager.Notify(serviceStore.profileFor(current[index]));
                    }
                    // remove drops only the first equal element. If a service appears twice in the
                    // report, the second copy is no longer found in known and is reported as
                    // added.
                    known.remove(callback.services[index]);
                } else {
                    // A service not found in known is reported through currentThreadTimeMillis,
                    // the addition path.
                    serviceManager.currentThreadTimeMillis(serviceStore.profileFor(callback.services[index]));
                }
                index++;
                int step = flowCounter + 95;
                flowState = step % 128;
                int parity = step % 2;
            }
            // Removals are reported only after all additions and updates. SYNCED is set and
            // every stored service's step then runs again, so they see the final state.
            for (ServiceInfo service : (Collection<ServiceInfo>) known) {
                // Each stored service the server did not report goes to setX, the removal path.
                serviceManager.setX(serviceStore.profileFor(service));
            }
            serviceManager.setRegistrationStatus(RegistrationStatus.SYNCED);
            serviceManager.setNavigationOnClickListener();
        }

        @Override
        public final java.lang.Object getFollowUpRequest() throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            // Reflection exceptions are declared here rather than wrapped. The dispatch keys are
            // not read, and the call ends in buildFollowUpRequest.
            return dispatch(new java.lang.Object[]{this}, -1499346640, 1499346640,
                    (Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this));
        }

        @Override
        public final void onServiceInfo(ServiceInfo service) {
            // The reply goes to the operations waiting under RequestKeys.SERVICE_INFO, a comma,
            // then the service id. Id 7 gives that constant followed by ",7". Two requests for the
            // same id share one key.
            java.lang.String key = new StringBuilder().append(RequestKeys.SERVICE_INFO).append(",")
                    .append(service.id).toString();
            // setY hands the service to whatever waits under the key. Replies for ids that nobody
            // requested still go through this call.
            serviceManager.setY(key, service);
            int step = flowCounter + 53;
            flowState = step % 128;
            if ((step % 2 != 0 ? 18 : 7) != 7) {
                try {
                    int trap = 48 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }
}
