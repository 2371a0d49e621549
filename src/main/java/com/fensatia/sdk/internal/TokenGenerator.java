/*
 * Produces one-time tokens from a TokenSource's OtpConfig: the constructor takes the seed key, the
 * moving state array, a length byte, constraint flags, OTP type and time step from the config.
 * generate passes key or data, state, the length byte and a radix to TokenCalculator.calculate,
 * stores the returned state and returns the token text; for type 1 the state is first rebuilt from
 * the current time step. getConfig writes the latest state back into the same config object.
 * getPeriod and getRemainingMillis report the step and the time left in it for type 1. The static
 * counter fields are shared by all instances.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public final class TokenGenerator {

    /**
     * Start of the current time step in milliseconds, set by updateTimeStep; 0 until the first
     * type-1 generation.
     */
    private long periodStart;
    private final int flags;
    private final byte algorithm;
    private final boolean enabled;
    private final int period;
    private final int type;
    private final TokenSource source;
    /**
     * Starts as the config's own counter array, not a copy, and is replaced by the state each
     * calculation returns.
     */
    private byte[] state;
    private OtpConfig config;
    private final byte[] key;

    private static int counterMod;
    private static int counter;

    static {
        counterMod = 1;
        counter = 0;
    }

    public TokenGenerator(TokenSource client) {
        this.periodStart = 0;
        source = client;
        config = client.getConfig();
        state = config.counter;
        key = config.seed;
        this.enabled = config.pinEnabled;
        algorithm = config.length;
        flags = config.constraints;
        type = config.otpType;
        period = config.timeStep;
    }

    private String generate(String signature, byte plugin[]) throws Exception {
        int c  = counterMod + 51;
        counter = c % 128;

        boolean isCacheable = (type == 1);
        if (isCacheable) {
            updateTimeStep();
            int e = counterMod + 115;
            counter = e % 128;
        }

        byte proto[] = state;
        byte seed = algorithm;
        int fmt;
        // The flag bit with value 2 selects fmt 10; otherwise 16 is passed to the calculation.
        if ((flags & 2) > 0) {
            fmt = 10;
            int f = counter + 103;
            counterMod = f % 128;
        } else {
            fmt = 16;
        }
        // result[0] is the next state and result[1] the token string.
        Object[] result = TokenCalculator.calculate(proto, plugin, signature, seed, fmt);
        state = (byte[]) result[0];
        return (String) result[1];
    }

    /**
     * Passes the given bytes in place of the stored key.
     */
    public final String generateForData(byte[] headers) throws Exception {
        int c = counter + 33;
        counterMod = c % 128;
        boolean m = !(c % 2 == 0);
        String sig;
        if(m == true){
            sig = generate(null, headers);
            int e = counter + 5;
            counterMod = e % 128;
        }else{
            generate(null, headers);
            throw null;
        }

        return sig;
    }

    public final OtpConfig getConfig() {
        int c = counter + 83;
        counterMod = c % 128;
        OtpConfig cph;

        if((c % 2 == 0)){
            // The returned object is the config read by the constructor, now carrying the latest
            // state.
            cph = config;
            cph.counter = state;
            int failure = 89 / 0;
        }else{
            cph = config;
            cph.counter = state;
        }

        int e = counter + 11;
        counterMod = e % 128;

        return cph;
    }

    /**
     * Uses the stored seed key as the key argument.
     */
    public final String generate(String signature)
            throws Exception {
        int c = counterMod + 73;
        counter = c  % 128;
        String response;

        if(c % 2 != 0){
            response = generate(signature, key);
            int failure = 25 / 0;
        }else {
            response = generate(signature, key);
        }

        return response;
    }

    public final boolean isEnabled() {
        try {
            // Calls a static identityHashCode method on a class named by the string table;
            // dispatch ignores the codes and hash and reads the enabled flag through readEnabled.
            int intHashCode = ((Integer) Class.forName(StringTable.get(1545)).getMethod("identityHashCode", Object.class).
                    invoke(null, this)).intValue();
            return (Boolean) dispatch(new Object[]{this}, -1932685455, 1932685455, intHashCode);
        } catch (Throwable undeclared) {
            // Rethrows whatever was caught, checked or not, without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    public final boolean isReady() {
        int c = counter + 93;
        counterMod = c % 128;

        boolean result;
        // A trial generate(null) decides readiness; on success it also replaces state.
        if(key != null && key.length > 0 && state.length > 0){
            try {
                generate(null);
                result = true;
            } catch (Exception e) {
                result = false;
            }
        }else{
            int e = counterMod + 95;
            counter = e % 128;
            if(e % 2 != 0){
                throw null;
            }else{
                result = false;
            }
        }

        return result;
    }

    /** Derives the current time step from the clock and the time origin and refreshes the state. */
    private void updateTimeStep() {
        int e = counter + 1;
        counterMod = e % 128;
        SecureDataFailed getDTO = source.getClock();
        long serverTime = source.getTimeOrigin();
        // The origin is in seconds. Integer division happens before java.lang.Math.floor. Example: 1,000,095
        // ms gives 1000 s, minus origin 10 gives 990, divided by period 30 gives sequence 33. A
        // period of 0 throws ArithmeticException.
        long sequence = (long) java.lang.Math.floor((getDTO.currentTimeMillis() / 1000 - serverTime) / period);
        // Example continued: sequence 33, period 30, origin 10 give (990 + 10) * 1000 = 1,000,000
        // ms.
        periodStart = (sequence * period + serverTime) * 1000;
        // The state becomes the step number encoded by ByteConverter.fromLong.
        state = ByteConverter.fromLong(sequence);
        int f = counter + 103;
        counterMod = f % 128;
        boolean m = !(f % 2 == 0);
        if(!(m)){
            int failure = 31 / 0;
        }
    }

    public final int getPeriod() {
        int c = counterMod + 53;
        counter = c % 128;
        // Non-time-based types report a period of 0.
        boolean shouldReturnZero = type != 1;

        if(shouldReturnZero){
            int e = counter + 77;
            counterMod = e % 128;
            return 0;
        }
        int e = counter + 111;
        counterMod = e % 128;
        if(e % 2 != 0){
            return period;
        }
        throw null;
    }

    public final int getRemainingMillis() {
        int c = counterMod + 7;
        counter = c % 128;
        // Stays -1 when the type is not 1.
        int code = -1;
        if (type == 1) {
            int d = counterMod + 23;
            counter = d % 128;
            boolean n = d % 2 != 0;
            if((n == false)? periodStart == 0: periodStart == 1){
                code = 0;
            } else {
                // Uses java.lang.System.currentTimeMillis, not the source clock. Example: start 1,000,000
                // and period 30 give expiry 1,030,000, so at 1,012,000 the result is 18,000.
                long expiry = periodStart + period * 1000;
                int delta = (int) (expiry - java.lang.System.currentTimeMillis());
                // A step that has already ended reports 0 instead of a negative time.
                if (delta < 0) {
                    int e = counterMod + 91;
                    counter = e % 128;
                    code = 0;
                } else {
                    code = delta;
                }
            }
        }

        return code;
    }

    private static java.lang.Object readEnabled(java.lang.Object[] args) {
        TokenGenerator cph = (TokenGenerator) args[0];
        int c1 = counter;
        int c2 = c1 + 83;
        counterMod = c2 % 128;
        boolean result = cph.enabled;
        int d = c1 + 81;
        counterMod = d % 128;

        if(d % 2 != 0) {
            return result;
        }
        throw null;
    }

    public static java.lang.Object dispatch(java.lang.Object[] args, int code, int inverseCode, int hash) {
        return readEnabled(args);
    }

    /**
     * The cast to T is erased, so a checked exception leaves undeclared; the return type lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
