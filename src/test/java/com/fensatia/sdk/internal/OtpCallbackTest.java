package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;

import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.Test;

public class OtpCallbackTest {

    /** Draws the given values in order, checking each against the bound asked for. */
    private static SecureRandom draws(int bound, Integer... values) {
        Deque<Integer> queue = new ArrayDeque<>(Arrays.asList(values));
        return new SecureRandom() {
            @Override
            public int nextInt(int n) {
                assertEquals(bound, n);
                return queue.removeFirst();
            }
        };
    }

    @Test
    public void aMaskedPadIsARandomNonZeroDrawPaddedToThePinLength() {
        // A zero draw is drawn again; the draw is zero-padded to the requested length.
        OtpResult pad = new OtpCallback(draws(1_000_000, 0, 42)).generate(6, true);
        assertEquals("000042", pad.getValue());
        assertEquals("4", new OtpCallback(draws(10, 4)).generate(1, true).getValue());
    }
}
