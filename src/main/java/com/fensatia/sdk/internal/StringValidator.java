package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

/**
 * <p>Checks strings for validity.</p>
 */
public interface StringValidator {

    /**
     * Returns true if the given string is valid.
     * @param in
     *          Input to be validated.
     * @return true if the string is valid, false otherwise.
     */
    boolean isValid(@NotNull java.lang.String in);
}
