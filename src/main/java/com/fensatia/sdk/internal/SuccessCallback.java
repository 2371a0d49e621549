/*
 * Package-private callback handed a Button when an operation succeeds.
 */
package com.fensatia.sdk.internal;

interface SuccessCallback {
    void onSuccess(final com.fensatia.sdk.Button button);
}
