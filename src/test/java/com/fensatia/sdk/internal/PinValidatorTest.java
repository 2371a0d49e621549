package com.fensatia.sdk.internal;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fensatia.sdk.PinConstraints;

import org.junit.Test;

public class PinValidatorTest {
    private static final PinConstraints FOUR_TO_SIX = new PinConstraints() {
        @Override
        public int getMinLength() {
            return 4;
        }

        @Override
        public int getMaxLength() {
            return 6;
        }
    };

    @Test
    public void acceptsNumericPinsWithinTheBoundsAndRejectsTheRest() {
        PinValidator validator = new PinValidator(FOUR_TO_SIX);
        assertTrue(validator.validate("1234"));
        assertTrue(validator.validate("123456"));
        assertThrows(ConnectionContextAction.class, () -> validator.validate("123"));
        assertThrows(ConnectionContextAction.class, () -> validator.validate("1234567"));
        assertThrows(ConnectionContextAction.class, () -> validator.validate("12a4"));
        // the bounds and the numeric rule hold on every later call too
        assertTrue(validator.validate("98765"));
    }
}
