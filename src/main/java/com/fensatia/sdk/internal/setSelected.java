/*
 * Contract exposing two non-null strings, a boolean flag and a non-null PushConfigType setting.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

import com.fensatia.sdk.push.config.PushConfigType;

public interface setSelected {

    @NotNull
    java.lang.String currentThreadTimeMillis();

    @NotNull
    java.lang.String setY();

    boolean Notify();

    @NotNull
    PushConfigType setX();

}
