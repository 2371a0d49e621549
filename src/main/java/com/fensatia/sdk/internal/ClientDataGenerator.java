/*
 * Builds a non-null string from a random source, a push challenge and an access code.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface ClientDataGenerator {

    @NotNull
    java.lang.String generate(@NotNull RandomSource secureRandom, @NotNull PushChallenge pushMessage, @NotNull java.lang.String accessCode);

}
