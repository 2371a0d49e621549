package com.fensatia.sdk.callstoaction;

import com.fensatia.sdk.Auth;

/**
 * An auth the user may answer later, delivered to a DeferrableAuthListener.
 */
public interface DeferrableAuth extends Auth {
}
