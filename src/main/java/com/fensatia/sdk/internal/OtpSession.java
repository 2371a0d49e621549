/*
 * Implements the Otp contract for one service id: it builds a TokenGenerator from the record
 * store's data for that id, generates values on demand, and saves the generator's updated config
 * back after each generation. Callbacks to the OtpCallback are posted through the
 * CallbackExecutor: success from initialize, errors from notifyError. The current reference caches
 * the latest generator, so expiry, timestep and PIN queries read it without touching the store.
 * The two getValue forms reach process only when the generator's PIN requirement matches whether a
 * PIN was given.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

import app.strings.StringTable;

final class OtpSession implements com.fensatia.sdk.Otp {
    public final com.fensatia.sdk.callback.OtpCallback callback;
    public final SecureClient config;
    private final CallbackExecutor dispatcher;
    private final AtomicReference<TokenGenerator> current;
    private final SqliteRecordStore store;
    private final String keyId;

    public OtpSession(SecureClient otpConfig, com.fensatia.sdk.callback.OtpCallback otpCallback, CallbackExecutor callbackExecutor, SqliteRecordStore otpStore) {
        this.callback = otpCallback;
        this.config = otpConfig;
        this.keyId = otpConfig.getServiceId();
        this.dispatcher = callbackExecutor;
        this.store = otpStore;
        // Loading at construction gives the query methods a generator before any value is
        // generated.
        this.current = new AtomicReference<>(generatorFor(otpStore, this.keyId));
    }

    /**
     * Posts the success callback for the session in objArr[0]; the three int arguments are not
     * read, and the result is null.
     */
    public static Object dispatch(final Object[] objArr, int i, int i2, int i3) {
        final OtpSession otpSession = (OtpSession) objArr[0];
        otpSession.dispatcher.post(new Runnable() {
            @Override
            public final void run() {
                // The callback receives a new ServiceDelegate over config together with this
                // session.
                otpSession.callback.onSuccess(new ServiceDelegate(otpSession.config), otpSession);
                TransaktLog.debug(StringTable.get(802), "onSuccess");
            }
        });
        return null;
    }

    /**
     * Reloads the generator on every call. current is updated before generating, so it reflects
     * the reload even if generation fails; any exception yields an empty string, never a value.
     */
    private String process(String str) {
        String value = StringTable.get(44);
        try {
            TokenGenerator generator = generatorFor(this.store, this.keyId);
            this.current.set(generator);
            // str is the PIN, or null when called from the no-argument getValue.
            value = generator.generate(str);
            // If saving throws, the stored state is not advanced and the generated value is not
            // returned.
            this.store.save(this.keyId, generator.getConfig());
            return value;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The callback and the log call run on the dispatcher, not on the caller's thread.
     */
    public final void notifyError(com.fensatia.sdk.Error error) {
        this.dispatcher.post(new Runnable() {
            @Override
            public final void run() {
                OtpSession.this.callback.onError(new ServiceDelegate(OtpSession.this.config), error);
                TransaktLog.log(3, error.toString(), new String[]{StringTable.get(789), "onError"});
            }
        });
    }

    @Override
    public final int expiresInMillis() {
        TokenGenerator generator = this.current.get();
        if (generator == null) {
            // Returns 0 instead of throwing when no generator is cached.
            return 0;
        }
        return generator.getRemainingMillis();
    }

    @Override
    public final int getTimestepSeconds() {
        TokenGenerator generator = this.current.get();
        if (generator != null) {
            return generator.getPeriod();
        }
        return 0;
    }

    @Override
    public final String getValue() {
        // The no-PIN form refuses a PIN-protected generator and returns an empty string without
        // calling process, so neither the cache nor the store changes.
        if (isPinEnabled()) {
            TransaktLog.log(6, "OTP PIN required");
            return "";
        }
        return process((String) null);
    }

    @Override
    public final String getValue(@NonNull String str) {
        // The inverse rule: a supplied PIN is used only when the generator requires one, otherwise
        // the result is empty.
        if (isPinEnabled()) {
            return process(str);
        }
        TransaktLog.log(6, "OTP PIN not required");
        return "";
    }

    public final void initialize() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Goes through dispatch, which posts onSuccess; the selector pair and identity hash it
        // passes are ignored there.
        dispatch(new Object[]{this}, 510432940, -510432940, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", new Class[]{Object.class}).invoke((Object) null, new Object[]{this})).intValue());
    }

    @Override
    public final boolean isPinEnabled() {
        try {
            TokenGenerator generator = this.current.get();
            if (generator == null) {
                return false;
            }
            // Passes the cached generator, a fixed selector pair and its identity hash to
            // TokenGenerator.dispatch and reads back a Boolean; failures propagate undeclared.
            return ((Boolean) TokenGenerator.dispatch(new Object[]{generator}, -1932685455, 1932685455, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", new Class[]{Object.class}).invoke((Object) null, new Object[]{generator})).intValue())).booleanValue();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final boolean isStored() {
        // Builds a fresh generator from the store instead of reading current, so it reflects what
        // is saved now and leaves the cache unchanged.
        return generatorFor(this.store, this.keyId).isReady();
    }

    // A generator over the settings and state stored for keyId, on the wall clock with time
    // origin 0, as OtpProvider builds its own.
    private static TokenGenerator generatorFor(SqliteRecordStore store, String keyId) {
        return new TokenGenerator(new CipherState(store.load(keyId), new WallClock(), 0L));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
