/*
 * Checks a PIN string against the minimum and maximum length in its PinConstraints and checks that
 * it parses as an int. A failed check throws ConnectionContextAction with a message. The length
 * check runs first, so a string that is both too short and non-numeric reports the length error.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.PinConstraints;

import app.strings.StringTable;

final class PinValidator {

    private static int stateA;
    private static int stateB;

    static {
        stateA = 1;
    }

    /**
     * Supplies the inclusive length bounds read on every validation.
     */
    private final PinConstraints constraints;

    public PinValidator(final PinConstraints pinConstraints) {
        super();
        constraints = pinConstraints;
    }

    /**
     * Any string Integer.parseInt rejects counts as not numeric, including values outside int
     * range such as 99999999999; a leading sign is accepted, so -123 counts as numeric.
     */
    private static boolean isNotNumeric(final java.lang.String s) {
        final int i = stateA + 37;
        stateB = i % 128;
        final int branch = i % 2 != 0 ? 35 : 4;
        parsed:
        {
            try {
                if (branch != 35) {
                    Integer.parseInt(s);
                    break parsed;
                }
                Integer.parseInt(s);
            } catch (final NumberFormatException e) {
                return true;
            } catch (final NullPointerException e) {
                return true;
            }
            try {
                throw null;
            } catch (final NullPointerException e) {
            }
            return true;
        }
        final int i2 = stateA + 99;
        stateB = i2 % 128;
        final int parity = i2 % 2;
        return false;
    }

    /**
     * Both bounds are inclusive: with min 4 and max 6, lengths 4 to 6 pass and 3 or 7 are invalid;
     * a null string throws on length().
     */
    private boolean isLengthInvalid(final java.lang.String s) {
        final int i = stateA + 61;
        stateB = i % 128;
        final int parity = i % 2;
        final int length = s.length();
        if (length >= constraints.getMinLength() && length <= constraints.getMaxLength()) {
            final int i2 = stateB + 57;
            stateA = i2 % 128;
            final int parity2 = i2 % 2;
            return false;
        }
        final int i3 = stateA + 83;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            final int trap = 32 / 0;
            return true;
        }
        return true;
    }

    /**
     * Returns true when the length and numeric checks both pass; each failed check throws its own
     * ConnectionContextAction instead of returning false.
     */
    public final boolean validate(final java.lang.String s) {
        final int i = stateA + 35;
        stateB = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            if (isLengthInvalid(s)) {
                throw new ConnectionContextAction("App pin length invalid");
            } else if (isNotNumeric(s)) {
                throw new ConnectionContextAction(StringTable.get(260));
            } else {
                final int i3 = stateB + 39;
                stateA = i3 % 128;
                if ((i3 % 2 == 0 ? 68 : 11) != 68) {
                    return true;
                } else {
                    throw null;
                }
            }
        } else {
            isLengthInvalid(s);
            throw null;
        }
    }
}
