package com.fensatia.sdk.internal;

/**
 * What AuthStarter.forward hands to a service's transition: onSatisfied runs once the transition
 * has met it, and the auth answer waiting on it is submitted then.
 */
public interface Requirement {
    void onSatisfied();
}
