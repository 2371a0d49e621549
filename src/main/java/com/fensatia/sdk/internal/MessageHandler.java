/*
 * Turns each protocol request into an outgoing message object, usually a Vector. Most build
 * methods first call isEnabled(), which reads the active flag of the shared ProtocolHandler. When
 * it is 1, the request goes to a per-type encoder together with the OtpListener from
 * getOtpListener(). Otherwise each returns either null or a short Vector that starts with a
 * numeric message code. buildServiceSeed and buildSelection skip that check. buildStatus,
 * buildConfirmation, buildTiming and buildSignup route through dispatch, which picks one of four
 * static builders from the sum of its first two int arguments.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.SecurityConfig;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

import org.json.JSONObject;

import app.strings.StringTable;

final class MessageHandler extends AbstractRequestFactory implements MessageFactory {
    // Counters driving the opaque branch conditions below.
    private static int primaryCounter = 1;
    /**
     * Both counters are static and shared by every instance. After each update they hold a value
     * from 0 to 127, because each is set to a nonnegative sum modulo 128.
     */
    private static int secondaryCounter;
    /**
     * Shared runtime state. getActive() drives isEnabled(), getTrustToken() supplies the
     * OtpListener every encoder takes, getErrors() backs getServiceStatus(), and its host
     * connection supplies the certificate client for getKeys().
     */
    private final ProtocolHandler serviceState;
    /**
     * Only buildRegistration uses this, passing it with securityConfig to SecurityChecker.dispatch
     * to choose the device state.
     */
    private final SecurityChecker rootDetector;
    /**
     * Supplies deviceId and deviceDetails for the registration record.
     */
    private final UserNotificationSyncState deviceInfo;
    /**
     * Supplies the key pair whose public key buildRegistration encodes into the record.
     */
    private final KeyMaterial keyPairProvider;
    /**
     * Supplies the application metadata and language copied into the registration record.
     */
    private final Base64Provider appInfo;
    /**
     * buildRegistration reads this twice: once as input to the root check, and once formatted into
     * securityMode.
     */
    private final SecurityConfig securityConfig;

    /**
     * The same ProtocolHandler (the service state) also goes to the base class. isEnabled() and getOtpListener() read
     * this field.
     */
    public MessageHandler(ProtocolHandler serviceState, SecurityChecker rootDetector, UserNotificationSyncState deviceInfo, KeyMaterial keyPairProvider, SecurityConfig securityConfig, Base64Provider appInfo) {
        super(serviceState);
        this.serviceState = serviceState;
        this.rootDetector = rootDetector;
        this.deviceInfo = deviceInfo;
        this.keyPairProvider = keyPairProvider;
        this.appInfo = appInfo;
        this.securityConfig = securityConfig;
    }

    /**
     * Selector 1 of dispatch: objArr[0] is the handler and objArr[1] the ConfirmationRequest. When
     * the handler is enabled, ConfirmationEncoder encodes the request with the handler's
     * OtpListener; otherwise the result is null. Any throwable is rethrown through sneakyThrow
     * without wrapping.
     */
    private static java.lang.Object buildConfirmationInternal(java.lang.Object[] objArr) {
        try {
            int i = 0;
            // Qualified: inside this class the simple name is AbstractRequestFactory.MessageHandler, the
            // inherited member interface.
            com.fensatia.sdk.internal.MessageHandler messageHandler = (com.fensatia.sdk.internal.MessageHandler) objArr[0];
            ConfirmationRequest request = (ConfirmationRequest) objArr[1];
            int i1 = primaryCounter + 7;
            secondaryCounter = i1 % 128;
            int i2 = i1 % 2;
            if (messageHandler.isEnabled()) {
                int i3 = secondaryCounter + 61;
                primaryCounter = i3 % 128;
                if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                    Vector<Object> message = ConfirmationEncoder.encode(messageHandler.getOtpListener(), request);
                    int i4 = primaryCounter + 69;
                    secondaryCounter = i4 % 128;
                    if ((i4 % 2 != 0 ? 1 : i) == 0) {
                        return message;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                ConfirmationEncoder.encode(messageHandler.getOtpListener(), request);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Reached when the handler is disabled, so no message is built.
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Selector 3 of dispatch, reached from buildStatus. objArr holds the handler and the
     * StatusRequest. An enabled handler returns the Vector from StatusEncoder, a disabled one
     * returns null.
     */
    private static java.lang.Object buildStatusInternal(java.lang.Object[] objArr) {
        try {
            com.fensatia.sdk.internal.MessageHandler messageHandler = (com.fensatia.sdk.internal.MessageHandler) objArr[0];
            int i = 1;
            StatusRequest request = (StatusRequest) objArr[1];
            int i1 = secondaryCounter + 93;
            primaryCounter = i1 % 128;
            if (i1 % 2 != 0) {
                if (messageHandler.isEnabled()) {
                    Vector<Object> message = StatusEncoder.encode(messageHandler.getOtpListener(), request);
                    int i2 = primaryCounter + 13;
                    secondaryCounter = i2 % 128;
                    if ((i2 % 2 != 0 ? 0 : i) != 0) {
                        return message;
                    }
                    try {
                        int i3 = 56 / 0;
                        return message;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Disabled handler: no message is built.
                return null;
            }
            messageHandler.isEnabled();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads the current instant through a Calendar set to a time zone taken from the string table.
     * getTimeInMillis counts milliseconds since the epoch whatever the zone, so the zone does not
     * change the returned number. buildRegistration stores it as the record's timestamp.
     */
    private static long currentCalendarTimeMillis() {
        int i = primaryCounter + 43;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        long timeInMillis = Calendar.getInstance(TimeZone.getTimeZone(StringTable.decode(1685))).getTimeInMillis();
        int i2 = secondaryCounter + 41;
        primaryCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 89 : 68) != 68) {
            try {
                int i3 = 97 / 0;
                return timeInMillis;
            } catch (Throwable e) {
                throw e;
            }
        }
        return timeInMillis;
    }

    /**
     * Selector 2 of dispatch. objArr[2] is the ErrorInfo, which only the encoder path uses.
     * Unlike the other internal builders this one has no try/catch, so exceptions propagate
     * unchanged.
     */
    private static java.lang.Object buildSignupInternal(java.lang.Object[] objArr) {
        int i = 0;
        com.fensatia.sdk.internal.MessageHandler messageHandler = (com.fensatia.sdk.internal.MessageHandler) objArr[0];
        SignupRequest request = (SignupRequest) objArr[1];
        ErrorInfo context = (ErrorInfo) objArr[2];
        // A disabled handler maps to 54, which differs from 44, so it gets the fallback Vector. An
        // enabled handler skips to the encoder at the end.
        if ((messageHandler.isEnabled() ? 44 : 54) != 44) {
            // Fallback of eight elements in this order: code 12581, the request's identifier,
            // 30000, its code, its payload, two empty byte arrays and a trailing 0.
            Vector<Object> vector = new Vector<>();
            vector.addElement(12581);
            vector.addElement(request.identifier);
            vector.addElement(30000);
            vector.addElement(request.code);
            vector.addElement(request.payload);
            vector.addElement(new byte[0]);
            vector.addElement(new byte[0]);
            vector.addElement(0);
            int i1 = secondaryCounter + 87;
            primaryCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 1 : i) == 1) {
                return vector;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = primaryCounter + 79;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        // Enabled path: SignupRequestEncoder builds the message from the OtpListener, the request
        // and the ErrorInfo.
        return SignupRequestEncoder.encode(messageHandler.getOtpListener(), request, context);
    }

    /**
     * Selector 0, also reached for any selector other than 1, 2 or 3. objArr[2] is the
     * ErrorInfo passed to the encoder.
     */
    private static java.lang.Object buildTimingInternal(java.lang.Object[] objArr) {
        try {
            int i = 0;
            com.fensatia.sdk.internal.MessageHandler messageHandler = (com.fensatia.sdk.internal.MessageHandler) objArr[0];
            TimingRequest request = (TimingRequest) objArr[1];
            ErrorInfo context = (ErrorInfo) objArr[2];
            int i1 = secondaryCounter + 115;
            primaryCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 1 : 0) != 1) {
                // A disabled handler yields null here, not a fallback Vector as
                // buildSignupInternal does.
                if (!messageHandler.isEnabled()) {
                    return null;
                }
            } else {
                boolean enabled = messageHandler.isEnabled();
                int i2;
                try {
                    int i3 = 23 / 0;
                    i2 = !enabled ? 1 : i;
                } catch (Throwable e) {
                    throw e;
                }
                if (i2 != 0) {
                    return null;
                }
            }
            int i2 = primaryCounter + 47;
            secondaryCounter = i2 % 128;
            int i3 = i2 % 2;
            // Enabled path: TimingEncoder builds the message from the OtpListener, the
            // TimingRequest and the ErrorInfo.
            return TimingEncoder.encode(messageHandler.getOtpListener(), request, context);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Selects one of the internal builders from the encoded selector arguments.
    public static java.lang.Object dispatch(java.lang.Object[] objArr, int i, int i1, int i2) {
        // The selector reduces to i + i1. Writing ~x as -x-1, the bitwise terms cancel out, so i2
        // (the identity hash every caller passes) has no effect. This holds under int overflow
        // too, since every step is two's-complement arithmetic. Example from buildStatus:
        // -1400856874 + 1400856877 = 3.
        int i3 = ~i;
        int i4 = ~i1;
        int i5 = i * 491 + i1 * -489 + (i3 | i4 | ~i2) * -490 + (~(i | i4) | ~(i4 | i2)) * 490 + i3 * 490;
        // 1 goes to confirmation (-1890233970 + 1890233971), 2 to signup (1320024716 -
        // 1320024714), and 3 to status. Every other value, including buildTiming's 0, goes to the
        // timing builder.
        return i5 != 1 ? i5 != 2 ? i5 != 3 ? buildTimingInternal(objArr) : buildStatusInternal(objArr) : buildSignupInternal(objArr) : buildConfirmationInternal(objArr);
    }

    @Override
    public final java.lang.Object buildStatus(StatusRequest request) throws UnsupportedVersionException {
        try {
            // Calls System.identityHashCode(this) through reflection; the value only fills
            // dispatch's third argument. Reflection failures and builder exceptions alike leave
            // through sneakyThrow unwrapped.
            return dispatch(new java.lang.Object[]{this, request}, -1400856874, 1400856877,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Fetches the trust token from serviceState on every call with no caching, so each encoder
     * sees the current token.
     */
    public final OtpListener getOtpListener() {
        int i = secondaryCounter + 11;
        primaryCounter = i % 128;
        int i1 = i % 2;
        OtpListener listener = this.serviceState.getTrustToken();
        int i2 = secondaryCounter + 49;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return listener;
    }

    @Override
    public final java.lang.Object buildRegistration() {
        try {
            // Fills every field of the record before the format is chosen, so the encoder path and
            // the fallback Vector read the same values.
            RegistrationInfo registrationInfo = new RegistrationInfo();
            registrationInfo.protocolVersion = "1.0";
            registrationInfo.appId = this.appInfo.getAppId();
            registrationInfo.integrationType = this.appInfo.getIntegrationType();
            registrationInfo.appVersion = this.appInfo.getAppVersion();
            registrationInfo.appName = this.appInfo.getAppName();
            registrationInfo.packageName = this.appInfo.getPackageName();
            registrationInfo.buildNumber = this.appInfo.getBuildNumber();
            registrationInfo.sdkVersion = this.appInfo.getSdkVersion();
            SecurityChecker rootDetector = this.rootDetector;
            SecurityConfig securityConfig = this.securityConfig;
            java.lang.Object[] args = new java.lang.Object[2];
            // i doubles as the integration-type flag appended at the end of the fallback Vector;
            // it stays 0 unless integrationType is "sdk".
            int i = 0;
            args[0] = rootDetector;
            args[1] = securityConfig;
            java.lang.String deviceState;
            // deviceState becomes "root" only when SecurityChecker.dispatch (its root check) returns exactly 1. Any
            // other result yields "default".
            if ((((Integer) SecurityChecker.dispatch(args, -747061071, 747061079,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, rootDetector))
                    .intValue())).intValue() == 1 ? 0 : 1) != 0) {
                deviceState = "default";
            } else {
                int i1 = primaryCounter + 83;
                secondaryCounter = i1 % 128;
                int i2 = i1 % 2;
                deviceState = "root";
            }
            registrationInfo.deviceState = deviceState;
            registrationInfo.deviceId = this.deviceInfo.getDeviceId();
            // securityMode is the formatted form of the same SecurityConfig that fed the root
            // check above.
            registrationInfo.securityMode = SecurityConfigFormatter.format(this.securityConfig);
            registrationInfo.deviceDetails = this.deviceInfo.getDeviceDetails().toString();
            registrationInfo.platformInfo = PlatformInfo.getInstance().getSummary();
            // The encoded public-key bytes and the int 10 go to Base64Codec.dispatch, and its
            // String result becomes publicKey.
            registrationInfo.publicKey = (java.lang.String) Base64Codec.dispatch(new java.lang.Object[]{this.keyPairProvider.awaitKeyPair().getPublic()
                    .getEncoded(), 10}, 1231784890, -1231784890, 10);
            registrationInfo.language = this.appInfo.getLanguage();
            // Epoch milliseconds, unaffected by the Calendar's zone.
            registrationInfo.timestamp = currentCalendarTimeMillis();
            // An active service gets the full record through RegistrationEncoder; otherwise the
            // flat Vector built below carries only part of it.
            if (isEnabled()) {
                int i1 = primaryCounter + 97;
                secondaryCounter = i1 % 128;
                int i2 = i1 % 2;
                return RegistrationEncoder.encode(getOtpListener(), registrationInfo);
            }
            // Fallback of eleven elements: 12590, appId, 31000, 2, appName, packageName,
            // buildNumber, an empty string, sdkVersion, the rooted flag and the sdk flag.
            // appVersion, deviceId, deviceDetails, securityMode, platformInfo, publicKey, language
            // and timestamp are left out.
            Vector<Object> vector = new Vector<>();
            vector.addElement(12590);
            vector.addElement(registrationInfo.appId);
            vector.addElement(31000);
            vector.addElement(2);
            vector.addElement(registrationInfo.appName);
            vector.addElement(registrationInfo.packageName);
            vector.addElement(registrationInfo.buildNumber);
            vector.addElement("");
            vector.addElement(registrationInfo.sdkVersion);
            int rooted;
            // deviceState is always one of the two literals set above, so equals never meets null
            // here. "root" maps to 1 and "default" to 0.
            if ((registrationInfo.deviceState.equals("root") ? 1 : 0) != 1) {
                int i2 = secondaryCounter + 99;
                primaryCounter = i2 % 128;
                int i3 = i2 % 2;
                rooted = 0;
            } else {
                rooted = 1;
            }
            vector.addElement(rooted);
            // Only the exact string "sdk" sets the flag to 1; any other integration type leaves it
            // at 0.
            if ((registrationInfo.integrationType.equals("sdk") ? 97 : 39) == 97) {
                int i2 = primaryCounter + 25;
                secondaryCounter = i2 % 128;
                int i3 = i2 % 2;
                i = 1;
            }
            vector.addElement(i);
            return vector;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final java.lang.Object buildText(java.lang.String str) throws UnsupportedVersionException {
        int i = primaryCounter + 111;
        secondaryCounter = i % 128;
        if ((i % 2 != 0 ? 49 : 33) != 49) {
            // An enabled handler has TrustTokenHandler issue a token for str with the OtpListener.
            if ((isEnabled() ? 65 : 82) != 82) {
                return TrustTokenHandler.issueToken(getOtpListener(), str);
            }
            // Disabled fallback: the two-element Vector of code 12565 and an empty string.
            Vector<Object> vector = new Vector<>();
            vector.addElement(12565);
            vector.addElement("");
            int i1 = secondaryCounter + 123;
            primaryCounter = i1 % 128;
            int i2 = i1 % 2;
            return vector;
        }
        isEnabled();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The service's registration state holder (the last handshake reply, which the client reads
     * its last error from). Delegates to serviceState; nothing is cached.
     */
    public final RegistrationStateHolder getServiceStatus() {
        int i = primaryCounter + 63;
        secondaryCounter = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        RegistrationStateHolder status = this.serviceState.getErrors();
        if (i1 == 0) {
            try {
                int i2 = 11 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return status;
    }

    /**
     * The keys of the service's connection: its pinCipher is the gateway certificate the
     * connection trusts, whose public key encrypts an auth answer's PIN (AuthTask).
     */
    public final CertificateChainClient getKeys() {
        // Follows host, then connection, then certificateClient on every call; a null link along
        // the way throws NullPointerException.
        return this.serviceState.host.connection.certificateClient;
    }

    @Override
    public final java.lang.Object buildEnrollment(KeyGenerationResult request, ErrorInfo context) throws UnsupportedVersionException {
        int i = primaryCounter + 61;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            // When the service is active, GenerateCertificateHandler encodes the
            // KeyGenerationResult together with the ErrorInfo; a disabled handler returns null.
            if ((isEnabled() ? 34 : 64) != 64) {
                int i1 = secondaryCounter + 37;
                primaryCounter = i1 % 128;
                int i2 = i1 % 2;
                Vector<Object> message = GenerateCertificateHandler.encode(getOtpListener(), request, context);
                if (i2 == 0) {
                    try {
                        int i3 = 91 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return message;
            }
            return null;
        }
        isEnabled();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final java.lang.Object buildSignupResponse(SignRequest response, ErrorInfo context) throws UnsupportedVersionException {
        // isEnabled false maps to 15, which differs from 41, so a disabled handler returns null
        // before any encoding.
        if ((isEnabled() ? 41 : 15) != 41) {
            return null;
        }
        int i = secondaryCounter + 47;
        primaryCounter = i % 128;
        int i1 = i % 2 == 0 ? 50 : 12;
        OtpListener listener = getOtpListener();
        if (i1 == 12) {
            // CheckCertificateStatusHandler encodes the SignRequest with the listener and the
            // ErrorInfo.
            Vector<Object> message = CheckCertificateStatusHandler.encode(listener, response, context);
            int i2 = secondaryCounter + 59;
            primaryCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 42 : 17) != 42) {
                return message;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        CheckCertificateStatusHandler.encode(listener, response, context);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean isEnabled() {
        // Only an active value of exactly 1 counts as enabled; 0, 2 or any other value reads as
        // disabled. Builders call this afresh each time, so a change in serviceState takes effect
        // on the next build.
        if ((this.serviceState.getActive() == 1 ? 0 : 1) != 0) {
            int i = secondaryCounter + 107;
            primaryCounter = i % 128;
            if ((i % 2 == 0 ? 43 : 24) != 24) {
                try {
                    int i1 = 16 / 0;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }
        int i = secondaryCounter + 63;
        primaryCounter = i % 128;
        int i1 = i % 2;
        return true;
    }

    public final void updateState() {
        try {
            int i = primaryCounter + 49;
            secondaryCounter = i % 128;
            int i1 = i % 2 != 0 ? 1 : 0;
            // Passes the service state alone to ProtocolHandler.dispatch, with its identity hash
            // as the last argument.
            ProtocolHandler serviceState = this.serviceState;
            if (i1 == 0) {
                ProtocolHandler.dispatch(new java.lang.Object[]{serviceState}, 2106847645, -2106847640,
                        ((Integer) java.lang.Class.forName("java.lang.System")
                        .getMethod("identityHashCode", java.lang.Object.class).invoke(null, serviceState))
                        .intValue());
                return;
            }
            ProtocolHandler.dispatch(new java.lang.Object[]{serviceState}, 2106847645, -2106847640,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, serviceState)).intValue());
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final java.lang.Object buildServiceSeed() {
        // No isEnabled check: the seed message is built the same way whether or not the service is
        // active.
        OtpListener listener = getOtpListener();
        JSONObject jSONObject = new JSONObject();
        // MessageBuilder receives the label "service_seed" twice, the listener's toString() and an
        // empty JSONObject as body. A null listener throws NullPointerException at toString().
        JSONObject seed = MessageBuilder.build("service_seed", listener.toString(),
                "service_seed", jSONObject);
        // Two-element Vector: code 16384 and the JSON text of the built seed.
        Vector<Object> vector = new Vector<>();
        vector.addElement(16384);
        vector.addElement(seed.toString());
        int i = primaryCounter + 93;
        secondaryCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return vector;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final java.lang.Object buildMultifactor(AppMultifactorCallback appMultifactorCallback) throws UnsupportedVersionException {
        int i = primaryCounter + 103;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        // Breaking out of enabledCheck means the handler is enabled and jumps to SignupHandler
        // below. Reaching the end of the block means it is disabled and returns the fallback.
        enabledCheck: {
            if ((i1 != 0 ? 0 : 1) != 0) {
                if ((isEnabled() ? 52 : 76) == 52) {
                    break enabledCheck;
                }
            } else {
                boolean enabled = isEnabled();
                int i3;
                try {
                    int i4 = 10 / 0;
                    i3 = enabled ? 1 : i2;
                } catch (Throwable e) {
                    throw e;
                }
                if (i3 == 1) {
                    break enabledCheck;
                }
            }
            // Disabled fallback: code 12564 followed by the callback's signupCode.
            Vector<Object> vector = new Vector<>();
            vector.addElement(12564);
            vector.addElement(appMultifactorCallback.signupCode);
            return vector;
        }
        // Enabled path: SignupHandler builds the message from the OtpListener and the callback.
        Vector<Object> message = SignupHandler.signup(getOtpListener(), appMultifactorCallback);
        int i3 = secondaryCounter + 123;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return message;
    }

    @Override
    public final java.lang.Object buildConfirmation(ConfirmationRequest request) throws UnsupportedVersionException {
        try {
            // Only the handler and the request are packed, because the confirmation builder reads
            // no ErrorInfo.
            return dispatch(new java.lang.Object[]{this, request}, -1890233970, 1890233971,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final java.lang.Object buildTiming(TimingRequest request, ErrorInfo context) throws UnsupportedVersionException {
        try {
            // Three-element array, because the timing builder reads the ErrorInfo at index 2. The
            // two selectors sum to 0.
            return dispatch(new java.lang.Object[]{this, request, context}, -1653251658, 1653251658,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final java.lang.Object buildTimeSync() {
        DeviceInfo request = new DeviceInfo();
        // Whole seconds since the epoch. Integer division drops the remainder, so 12_345_678 ms
        // becomes 12_345.
        request.deviceUnixTime = java.lang.System.currentTimeMillis() / 1000L;
        // When enabled, OtpSupport.buildPayload wraps the request. The disabled fallback below
        // sends code 12594 and the seconds value directly.
        if ((isEnabled() ? 36 : 59) != 59) {
            int i = primaryCounter + 49;
            secondaryCounter = i % 128;
            int i1 = i % 2 != 0 ? 1 : 0;
            OtpListener listener = getOtpListener();
            if (i1 != 1) {
                Vector<Object> message = OtpSupport.buildPayload(listener, request);
                int i2 = secondaryCounter + 103;
                primaryCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    try {
                        int i3 = 10 / 0;
                        return message;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return message;
            }
            OtpSupport.buildPayload(listener, request);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        Vector<Object> vector = new Vector<>();
        vector.addElement(12594);
        vector.addElement(request.deviceUnixTime);
        return vector;
    }

    @Override
    public final java.lang.Object buildAcknowledge(AcknowledgeRequest request) {
        boolean enabled = isEnabled();
        int i = 0;
        // Disabled fallback: code 12580 followed by the request's messageId. Enabled handlers go
        // on to AcknowledgeEncoder.
        if ((enabled ? 0 : 1) != 0) {
            Vector<Object> vector = new Vector<>();
            vector.addElement(12580);
            vector.addElement(request.messageId);
            int i1 = primaryCounter + 25;
            secondaryCounter = i1 % 128;
            int i2 = i1 % 2;
            return vector;
        }
        int i1 = primaryCounter + 19;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2 == 0 ? 45 : i;
        OtpListener listener = getOtpListener();
        if (i2 == 45) {
            return AcknowledgeEncoder.encode(listener, request);
        }
        AcknowledgeEncoder.encode(listener, request);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final java.lang.Object buildTimestamp(TimestampRequest request) throws UnsupportedVersionException {
        boolean enabled = isEnabled();
        int i = 0;
        // A disabled handler returns null; an enabled one goes on to TimestampEncoder with the
        // current OtpListener.
        if ((enabled ? 1 : 0) != 1) {
            int i1 = secondaryCounter + 29;
            primaryCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 1 : i) != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = primaryCounter + 91;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2 != 0 ? 1 : i;
        OtpListener listener = getOtpListener();
        if (i2 != 1) {
            return TimestampEncoder.encode(listener, request);
        }
        TimestampEncoder.encode(listener, request);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final java.lang.Object buildSelection(SelectionRequest request) {
        // Like buildServiceSeed, this skips isEnabled and always encodes through SelectionEncoder
        // with the current OtpListener.
        int i = secondaryCounter + 65;
        primaryCounter = i % 128;
        int i1 = i % 2 == 0 ? 4 : 36;
        Vector<Object> message = SelectionEncoder.encode(getOtpListener(), request);
        if (i1 != 36) {
            try {
                int i2 = 84 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = secondaryCounter + 105;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return message;
    }

    @Override
    public final java.lang.Object buildSignup(SignupRequest request, ErrorInfo context) {
        try {
            // The selectors sum to 2 and reach buildSignupInternal. Unlike the confirmation,
            // status and timing builders, it returns a fallback Vector rather than null when
            // disabled.
            return dispatch(new java.lang.Object[]{this, request, context}, 1320024716, -1320024714,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final java.lang.Object buildTransaction(SignedData request, ErrorInfo context) throws UnsupportedVersionException {
        int i = primaryCounter + 125;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            // When the service is active, StoreCertificateStatusHandler encodes the SignedData
            // with the ErrorInfo; otherwise null is returned.
            if (isEnabled()) {
                int i1 = secondaryCounter + 55;
                primaryCounter = i1 % 128;
                int i2 = i1 % 2 == 0 ? 0 : 1;
                OtpListener listener = getOtpListener();
                if (i2 != 0) {
                    return StoreCertificateStatusHandler.encode(listener, request, context);
                }
                StoreCertificateStatusHandler.encode(listener, request, context);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }
        isEnabled();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(th), so their catch blocks end in a throw.
        throw (T) thrown;
    }
}
