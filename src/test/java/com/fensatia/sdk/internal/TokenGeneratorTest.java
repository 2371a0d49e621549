package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class TokenGeneratorTest {
    // The RFC 4226 / RFC 6238 test seed.
    private static final byte[] SEED = "12345678901234567890".getBytes(StandardCharsets.US_ASCII);

    private static TokenGenerator generator(int otpType, int digits, int constraints, long nowMillis, byte[] seed) {
        final OtpConfig config = new OtpConfig();
        config.seed = seed;
        config.counter = ByteConverter.fromLong(0);
        config.length = (byte) digits;
        config.constraints = constraints;
        config.otpType = otpType;
        config.timeStep = 30;
        return new TokenGenerator(new TokenSource() {
            @Override
            public OtpConfig getConfig() {
                return config;
            }

            @Override
            public SecureDataFailed getClock() {
                return () -> nowMillis;
            }

            @Override
            public long getTimeOrigin() {
                return 0;
            }
        });
    }

    @Test
    public void eventBasedOtpsFollowTheCounterAndHandTheNextStateBack() throws Exception {
        TokenGenerator generator = generator(0, 6, 2, 0, SEED);
        assertEquals("755224", generator.generate(null));
        assertEquals("287082", generator.generate(null));
        assertEquals("359152", generator.generate(null));
        assertArrayEquals(ByteConverter.fromLong(3), generator.getConfig().counter);
        assertEquals(0, generator.getPeriod());
    }

    @Test
    public void timeBasedOtpTakesItsStepFromTheClock() throws Exception {
        TokenGenerator generator = generator(1, 8, 2, 59_000L, SEED);
        assertEquals("94287082", generator.generate(null));
        assertEquals(30, generator.getPeriod());
    }

    @Test
    public void formatPinAndMissingSeed() throws Exception {
        // without the decimal flag the digits are hexadecimal
        assertEquals("93cf18", generator(0, 6, 0, 0, SEED).generate(null));
        // a PIN changes the OTP
        assertNotEquals("755224", generator(0, 6, 2, 0, SEED).generate("1234"));
        assertFalse(generator(0, 6, 2, 0, new byte[0]).isReady());
    }
}
