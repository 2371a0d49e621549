/*
 * Callback that logs errors and then hands them to BaseCallback, and that reports success to a
 * ServiceSeedListener when requestSeed is called. result returns Results.empty() on each call, and
 * getToken returns the shared TOKEN. The static sequence and seed fields are shared by every
 * instance.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

class ServiceSeedCallback extends BaseCallback {
    private static int sequence = 1;
    private static int seed = 0;
    private final ServiceSeedListener validation;
    /**
     * The class object itself, so every instance reports the same token.
     */
    public static final Object TOKEN = ServiceSeedCallback.class;

    static {
        int next = seed + 117;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public ServiceSeedCallback(ResultHandler next, ServiceSeedListener validation) {
        super(next);
        this.validation = validation;
        start();
    }

    @Override
    public final void onError(com.fensatia.sdk.Error error) {
        seed = (sequence + 49) % 128;
        // Logs at level 3 with the error's text and two tags, a table string and the method name,
        // before BaseCallback handles the error.
        TransaktLog.log(3, error.toString(), new String[]{StringTable.get(1111), "onError"});
        super.onError(error);
        int next = sequence + 37;
        seed = next % 128;
        if (next % 2 != 0) {
            int quotient = 80 / 0;
        }
    }

    @Override
    public final Object result() {
        sequence = (seed + 19) % 128;
        Object value = Results.empty();
        seed = (sequence + 97) % 128;
        return value;
    }

    @Override
    public final Object getToken() {
        sequence = (seed + 113) % 128;
        Object obj = TOKEN;
        sequence = (seed + 77) % 128;
        return obj;
    }

    public final void requestSeed() {
        sequence = (seed + 111) % 128;
        // Nothing is passed to the listener; the call itself is the success signal, and the debug
        // line follows it.
        validation.onSuccess();
        TransaktLog.debug(new String[]{"getServiceSeed", "onSuccess"});
    }
}
