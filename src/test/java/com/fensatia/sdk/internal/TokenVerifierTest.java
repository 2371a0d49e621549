package com.fensatia.sdk.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

/**
 * A version 1 token runs out six months after its timestamp (TokenVerifier over UtcClock).
 */
public class TokenVerifierTest {

    private static Token versionOne(int monthsAgo) {
        Calendar issued = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        issued.add(Calendar.MONTH, -monthsAgo);
        Token token = new Token();
        token.version = 1;
        token.timestamp = issued.getTimeInMillis();
        token.signature = new byte[]{1};
        token.payload = new byte[8];
        return token;
    }

    private static TokenVerifier verifierReading(Token token) {
        return new TokenVerifier(validation -> false, new UtcClock(), str -> token);
    }

    @Test
    public void aVersionOneTokenRunsOutAfterSixMonths() {
        assertFalse(verifierReading(versionOne(5)).isNotYetValid("t"));
        assertTrue(verifierReading(versionOne(7)).isNotYetValid("t"));
    }
}
