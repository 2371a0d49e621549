/*
 * Implements Service by forwarding calls to one SecureClient, with two static counters, shared by
 * all instances, that advance mod 128 on most calls and whose parity picks between branches,
 * including the log level. signup, sendTData and equals do not act directly: they pack their
 * arguments into an array, take System.identityHashCode of this, and call the static dispatch,
 * whose integer keys choose the operation. getCertificatePinner takes a similar path into
 * SecureClient.dispatch. hashCode and toString draw on the client's service id and label, and
 * equals compares service ids.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensatia.sdk.EmCert;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.Signup;
import com.fensatia.sdk.TData;
import com.fensatia.sdk.attestation.AttestationService;
import com.fensatia.sdk.callback.CertificatePinnerCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.callback.SecureDataCallback;
import com.fensatia.sdk.callback.SignupCallback;
import com.fensatia.sdk.callback.TDataCallback;
import com.fensatia.sdk.callback.TrustTokenCallback;
import com.fensatia.sdk.callstoaction.CallToActionServiceCallback;
import com.fensatia.sdk.usernotifications.UserNotificationServiceCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.strings.StringTable;

/**
 * Service that forwards each call to its SecureClient. Most methods log the method name first
 * and reject a null callback before forwarding.
 */
public final class ServiceDelegate implements Service {

    /**
     * The client that the methods forward to; it is set only by the constructor and read as
     * self.delegate inside the static dispatch.
     */
    private SecureClient delegate;
    /**
     * flowState starts at 1 and flowIndex at 0; both are static, so calls on any instance shift
     * the parities that other instances see.
     */
    private static int flowState = 1;
    private static int flowIndex = 0;

    public ServiceDelegate(SecureClient delegate) {
        this.delegate = delegate;
    }

    /**
     * Static, so it works from an args array alone: args[0] is always the ServiceDelegate, and the
     * remaining slots must match the branch the three keys select, {self, TData, TDataCallback},
     * {self, other} or {self, Signup, SignupCallback}. Only the comparison branch returns a value;
     * the other two return null.
     */
    public static java.lang.Object dispatch(java.lang.Object[] args, int key, int key2, int key3)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Only the TData branch uses the class named by StringTable entry 990, to look up
        // identityHashCode for the key passed on to SecureClient.dispatch.
        java.lang.String className = StringTable.get(990);
        int notKey = ~key;
        int notKey2 = ~key2;
        int keyMask = key2 | notKey;
        // Selects the operation: 1 sends TData, 2 compares for equality, anything else signs up.
        int operation = key * -751 + key2 * -751 + (~(notKey | notKey2) | ~(notKey | key3)) * 1504
                + ~(key3 | keyMask) * -1504 + (~(key | notKey2) | ~keyMask) * 752;
        Boolean result = null;
        int notSame = 0;
        if (operation != 1) {
            if (operation != 2) {
                ServiceDelegate self = (ServiceDelegate) args[0];
                Signup signup = (Signup) args[1];
                SignupCallback callback = (SignupCallback) args[2];
                int i = flowIndex + 43;
                flowState = i % 128;
                if (i % 2 == 0) {}
                // The signup branch logs at level 3 and hands the Signup and callback straight to
                // the client; the callback is not null-checked here.
                TransaktLog.log(3, "signup");
                self.delegate.signup(signup, callback);
            } else {
                ServiceDelegate self = (ServiceDelegate) args[0];
                java.lang.Object other = args[1];
                // Identical references skip the checks below and fall through to TRUE; otherwise
                // anything that is not a ServiceDelegate, null included, yields FALSE.
                if ((self == other ? 1 : notSame) != 1) {
                    int i = flowIndex;
                    int i2 = i + 85;
                    flowState = i2 % 128;
                    int i3 = i2 % 2;
                    if (!(other instanceof ServiceDelegate)) {
                        return Boolean.FALSE;
                    }
                    i += 83;
                    flowState = i % 128;
                    int i4 = i % 2;
                    // The ternary yields 47 when the two clients' service ids differ, which
                    // returns FALSE; equal ids reach TRUE below.
                    if ((((ServiceDelegate) other).delegate.getServiceId().equals(self.delegate.getServiceId())
                            ? 64 : 47) == 47) {
                        return Boolean.FALSE;
                    }
                }
                int i = flowState + 99;
                flowIndex = i % 128;
                int i2 = i % 2;
                result = Boolean.TRUE;
            }
        } else {
            ServiceDelegate self = (ServiceDelegate) args[0];
            TData data = (TData) args[1];
            TDataCallback callback = (TDataCallback) args[2];
            int i = flowState + 125;
            flowIndex = i % 128;
            // An odd flowState + 125 logs at level 4 and an even one at level 3; with flowState at
            // 1 the sum is 126, so level 3. Both arms then send the same array to
            // SecureClient.dispatch.
            if ((i % 2 != 0 ? 0 : 1) != 1) {
                TransaktLog.log(4, "tData");
                SecureClient backend = self.delegate;
                java.lang.Object[] objArr = {backend, data, callback};
                // This key is the identity hash of the client, not of this delegate.
                Method method = java.lang.Class.forName(className).getMethod("identityHashCode", java.lang.Object.class);
                int hash = (Integer) method.invoke(null, backend);
                SecureClient.dispatch(objArr, -522635846, 522635853, hash);
            } else {
                TransaktLog.log(3, "tData");
                SecureClient backend = self.delegate;
                java.lang.Object[] objArr = {backend, data, callback};
                Method method = java.lang.Class.forName(className).getMethod("identityHashCode", java.lang.Object.class);
                int hash = (Integer) method.invoke(null, backend);
                SecureClient.dispatch(objArr, -522635846, 522635853, hash);
            }
        }
        return result;
    }

    /**
     * Logs and returns the client's answer unchanged; the counter steps around it only shift
     * flowState and flowIndex.
     */
    @Override
    public final boolean isRegistered() {
        int i = flowIndex + 23;
        flowState = i % 128;
        int i2 = i % 2;
        TransaktLog.log(3, "isRegistered");
        boolean registered = this.delegate.isRegistered();
        int i3 = flowState + 11;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return registered;
    }

    @Override
    public final java.lang.String getServiceId() {
        int i = flowState + 113;
        flowIndex = i % 128;
        int i2 = i % 2;
        TransaktLog.log(3, "getServiceId");
        java.lang.String serviceId = this.delegate.getServiceId();
        int i3 = flowState + 43;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return serviceId;
    }

    /**
     * Returns the client's service label, the same value that toString prefers, when flowState +
     * 83 is even.
     */
    @Override
    public final java.lang.String getName() {
        int i = flowState + 37;
        flowIndex = i % 128;
        int i2 = i % 2;
        TransaktLog.log(3, "getName");
        java.lang.String name = this.delegate.getServiceLabel();
        int i3 = flowState + 83;
        flowIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return name;
        }
        throw null;
    }

    @Override
    public final EmCert getEmCert() {
        int i = flowState + 103;
        flowIndex = i % 128;
        int i2 = i % 2;
        TransaktLog.log(3, "getEmCert");
        return this.delegate.getEmCert();
    }

    /**
     * The callback is checked before the scope, so when both are null the exception names the
     * callback; TransaktLog.join builds the message.
     */
    @Override
    public final void getTrustToken(@NonNull java.lang.String scope, @NonNull TrustTokenCallback callback) {
        int i = flowIndex + 71;
        flowState = i % 128;
        int i2 = i % 2;
        TransaktLog.log(3, "getTrustToken with scope");
        if (callback == null) {
            throw new NullPointerException(TransaktLog.join("TrustTokenCallback not set"));
        } else if (scope == null) {
            throw new NullPointerException(TransaktLog.join("TrustToken scope not set"));
        } else {
            this.delegate.requestTrustToken(scope, callback);
            int i3 = flowIndex + 13;
            flowState = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    @Override
    public final void getTrustToken(@NonNull TrustTokenCallback callback) {
        int i = flowIndex + 41;
        flowState = i % 128;
        int i2 = i % 2;
        TransaktLog.log(3, "getTrustToken");
        if (callback == null) {
            throw new NullPointerException(TransaktLog.join("TrustTokenCallback not set"));
        }
        // The one-argument form passes an empty string as the scope to the same client call that
        // the two-argument form uses.
        this.delegate.requestTrustToken("", callback);
        int i3 = flowIndex + 125;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void getOtp(@NonNull OtpCallback callback) {
        int i = flowIndex + 21;
        flowState = i % 128;
        int i2 = i % 2;
        TransaktLog.log(3, "getOtp");
        // The exception is caught and rethrown unchanged, so callers see the same
        // NullPointerException as in the other methods.
        if (callback == null) {
            try {
                throw new NullPointerException(TransaktLog.join("OtpAnswerCallback not set"));
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.delegate.requestOtp(callback);
            int i3 = flowIndex + 125;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                return;
            }
            throw null;
        }
    }

    @Override
    public final void getSecureData(@NonNull SecureDataCallback callback) {
        int i = flowIndex + 23;
        flowState = i % 128;
        // An even flowIndex + 23 logs at level 4 and an odd one at level 3; with flowIndex at 0
        // the sum is 23, so level 3.
        if (i % 2 == 0) {
            TransaktLog.log(4, "getSecureData");
        } else {
            TransaktLog.log(3, "getSecureData");
        }
        if (callback == null) {
            throw new NullPointerException(TransaktLog.join("SecureDataCallback not set"));
        }
        this.delegate.getSecureData(callback);
        int i2 = flowIndex + 81;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void getCallToActionService(@NonNull CallToActionServiceCallback callback) {
        int i = flowIndex + 59;
        flowState = i % 128;
        // Uses the same log-level choice as getSecureData, keyed on flowIndex + 59.
        if (i % 2 == 0) {
            TransaktLog.log(4, "getCallToActionService");
        } else {
            TransaktLog.log(3, "getCallToActionService");
        }
        if (callback == null) {
            throw new NullPointerException(TransaktLog.join("CallToActionServiceCallback not set"));
        }
        this.delegate.getCallToActionService(callback);
        int i2 = flowIndex + 99;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void getUserNotificationService(@NonNull UserNotificationServiceCallback callback) {
        int i = flowState + 63;
        flowIndex = i % 128;
        int i2 = i % 2;
        TransaktLog.log(3, "getUserNotificationService");
        // The null check and rethrow follow getOtp; a non-null callback goes straight to the
        // client.
        if (callback == null) {
            try {
                throw new NullPointerException(TransaktLog.join("UserNotificationServiceCallback not set"));
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.delegate.getUserNotificationService(callback);
            int i3 = flowState + 45;
            flowIndex = i3 % 128;
            if (i3 % 2 == 0) {
                return;
            }
            throw null;
        }
    }

    /**
     * Packs {this, signup, callback} and keys dispatch with this delegate's identity hash. The
     * reflection exceptions are declared here, whereas sendTData and equals rethrow them unchecked
     * through sneakyThrow.
     */
    @Override
    public final void signup(@NonNull Signup signup, @Nullable SignupCallback callback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        java.lang.Object[] objArr = {this, signup, callback};
        java.lang.Class<?> clazz = java.lang.Class.forName("java.lang.System");
        java.lang.Class<?>[] argsClazz = new java.lang.Class<?>[]{java.lang.Object.class};
        Method method = clazz.getMethod("identityHashCode", argsClazz);
        java.lang.Object[] invokeArgs = {this};
        java.lang.Object result = method.invoke(null, invokeArgs);
        int i = (int) ((Integer) result);
        dispatch(objArr, -178475565, 178475565, i);
    }

    /**
     * Packs {this, data, callback} the same way as signup; inside dispatch a second identity hash,
     * of the client, then keys SecureClient.dispatch.
     */
    @Override
    public final void sendTData(@NonNull TData data, @Nullable TDataCallback callback) {
        try {
            java.lang.Object[] objArr = {this, data, callback};
            java.lang.Class<?> clazz = java.lang.Class.forName("java.lang.System");
            java.lang.Class<?>[] argsClazz = new java.lang.Class<?>[]{java.lang.Object.class};
            Method method = clazz.getMethod("identityHashCode", argsClazz);
            java.lang.Object[] invokeArgs = {this};
            java.lang.Object result = method.invoke(null, invokeArgs);
            int i = (int) ((Integer) result);
            dispatch(objArr, 2134417408, -2134417407, i);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void getCertificatePinner(@NonNull CertificatePinnerCallback callback) {
        try {
            int i = flowIndex + 93;
            flowState = i % 128;
            int i1 = i % 2;
            TransaktLog.log(3, "getTrustToken");
            if (callback == null) {
                throw new NullPointerException(TransaktLog.join("CertificatePinnerCallback not set"));
            }
            // Unlike the other forwards, this one goes through SecureClient.dispatch with
            // {backend, callback} rather than a direct method call.
            java.lang.Object[] objArr = {this.delegate, callback};
            java.lang.Class<?> clazz = java.lang.Class.forName("java.lang.System");
            java.lang.Class<?>[] argsClazz = new java.lang.Class<?>[]{java.lang.Object.class};
            Method method = clazz.getMethod("identityHashCode", argsClazz);
            // Here the identity hash is taken of the client rather than of this delegate, and it
            // keys SecureClient.dispatch.
            java.lang.Object[] invokeArgs = {this.delegate};
            java.lang.Object result = method.invoke(null, invokeArgs);
            int i2 = (int) ((Integer) result);
            SecureClient.dispatch(objArr, 1383613049, -1383613048, i2);
            int i3 = flowIndex + 7;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                return;
            }
            throw null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Both formulas use only the service id's hash. With flowIndex at 0 the sum is 17, which is
     * odd, so the result is 527 plus that hash. An even sum instead shifts 21501 left by the hash;
     * Java masks an int shift to its low five bits, so a hash of 33 shifts by 1, giving 43002.
     */
    @Override
    public final int hashCode() {
        int i = flowIndex + 17;
        flowState = i % 128;
        int hashCode;
        if (i % 2 != 0) {
            hashCode = this.delegate.getServiceId().hashCode() + 527;
        } else {
            hashCode = 21501 << this.delegate.getServiceId().hashCode();
        }
        int i2 = flowIndex + 71;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            return hashCode;
        }
        throw null;
    }

    /**
     * Runs dispatch's comparison branch with {this, obj} and unboxes the Boolean it returns. Two
     * delegates are therefore equal when they are the same object or their clients report equal
     * service ids.
     */
    @Override
    public final boolean equals(java.lang.Object obj) {
        try {
            java.lang.Object[] objArr = {this, obj};
            java.lang.Class<?> clazz = java.lang.Class.forName("java.lang.System");
            java.lang.Class<?>[] argsClazz = new java.lang.Class<?>[]{java.lang.Object.class};
            Method method = clazz.getMethod("identityHashCode", argsClazz);
            java.lang.Object[] invokeArgs = {this};
            java.lang.Object result = method.invoke(null, invokeArgs);
            int i = (int) ((Integer) result);
            java.lang.Object same = dispatch(objArr, 2053702157, -2053702155, i);
            return ((Boolean) same).booleanValue();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final java.lang.String toString() {
        int i = flowIndex + 3;
        flowState = i % 128;
        int i2 = i % 2;
        // Prefers the client's label when StringUtil.isEmpty says it is non-empty, reading the
        // label twice; otherwise it falls back to the service id.
        if (!StringUtil.isEmpty(this.delegate.getServiceLabel())) {
            return this.delegate.getServiceLabel();
        }
        int i3 = flowState + 99;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        java.lang.String serviceId = this.delegate.getServiceId();
        if (i4 != 0) {
            int i5 = 69 / 0;
        }
        return serviceId;
    }

    /**
     * Returns the client's attestation service without logging anything.
     */
    @Override // com.fensatia.sdk.Service
    public final AttestationService getAttestationService() {
        int i = flowIndex + 91;
        flowState = i % 128;
        int i2 = i % 2;
        AttestationService attestationService = this.delegate.getAttestationService();
        int i3 = flowIndex + 53;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return attestationService;
    }

    /**
     * The cast to T is erased, so the original Throwable, checked or not, propagates as-is; the
     * declared return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
