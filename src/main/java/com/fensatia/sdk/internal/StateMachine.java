package com.fensatia.sdk.internal;

/** The device state an AuthSession runs its request against. */
public interface StateMachine {
}
