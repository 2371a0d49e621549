package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import com.fensatia.sdk.Otp;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.callback.OtpCallback;

import java.lang.reflect.InvocationTargetException;

import app.strings.StringTable;

/**
 * Offline OTP source: each value comes from a generator seeded with the state saved for this
 * service's ID.
 */
public final class OtpProvider implements Otp {
	public final Service service;
	public final OtpCallback callback;
	private final CallbackExecutor poster;
	private final SqliteRecordStore cache;
	private final byte[] key;
	private final TokenGenerator generator;

	public OtpProvider(Service service, OtpCallback callback, CallbackExecutor poster, SqliteRecordStore cache, byte[] key) {
		this.service = service;
		this.callback = callback;
		this.poster = poster;
		this.cache = cache;
		this.key = key;
		// The generator resumes from the state last saved under this service ID, on the wall
		// clock with time origin 0.
		generator = new TokenGenerator(new CipherState(cache.load(service.getServiceId()), new WallClock(), 0L));
	}

	/**
	 * Only args[0] is read; the three int arguments never affect the result, which is always null.
	 */
	public static Object dispatch(Object[] args, int token, int negatedToken, int identityHash) {
		return postSuccess(args);
	}

	// Hands this OTP to the callback through the poster.
	private static Object postSuccess(Object[] args) {
		final OtpProvider provider = (OtpProvider) args[0];
		provider.poster.post(new Runnable() {
			@Override
			public final void run() {
				provider.callback.onSuccess(provider.service, provider);
				TransaktLog.debug(StringTable.get(329), "onSuccess");
			}
		});
		return null;
	}

	// Generates a new value and stores the resulting state; any failure yields an empty string, never a value.
	private String generateValue() {
		String str = StringTable.get(1749);
		try {
			str = generator.generateForData(key);
			// If saving throws, the stored state is not advanced and the generated value is not
			// returned.
			cache.save(service.getServiceId(), generator.getConfig());
		} catch (Exception e) {
			return "";
		}
		return str;
	}

	@Override
	public final int expiresInMillis() {
		return generator.getRemainingMillis();
	}

	@Override
	public final int getTimestepSeconds() {
		return generator.getPeriod();
	}

	@Override
	public final String getValue() {
		return generateValue();
	}

	@Override
	public final String getValue(@NonNull String pin) {
		// PIN-protected values are not offered, so this always returns an empty string, consistent
		// with isPinEnabled.
		TransaktLog.log(6, "OTP PIN is not supported for offline auth");
		return "";
	}

	@Override
	public final boolean isPinEnabled() {
		return false;
	}

	// Posts the success callback for this OTP.
	public final void checkIdentity() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The identity hash is passed to dispatch but never used there; the reflective lookup is
		// why the checked exceptions are declared.
		dispatch(new Object[]{this}, 1012827835, -1012827835,
				(Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this));
	}
}
