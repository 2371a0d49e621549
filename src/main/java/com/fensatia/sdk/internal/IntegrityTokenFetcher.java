/*
 * Obtains a Play Integrity token for a nonce and reports the outcome through a
 * ConnectionContextEvent by calling setResult and setStatus. The constructor tries to load a class
 * by name once and picks a delegate from the result. If the class loads, it uses a requester
 * backed by Play Integrity; otherwise it uses a fallback that reports a fixed message. check
 * forwards every event to that delegate. On the Play path fetch returns as soon as listeners are
 * attached, and the event is filled in later: status 0 with the token on success, or an error
 * status with the exception message on failure.
 */
package com.fensatia.sdk.internal;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import app.strings.StringTable;

/**
 * Requests a Play Integrity token through a delegate chosen at construction.
 */
final class IntegrityTokenFetcher implements ConnectionContextCheck {
    private static int stateA = 1;
    private static int stateB;
    /**
     * Chosen once in the constructor and never replaced, so every check call on an instance takes
     * the same path.
     */
    private final TokenFetcher delegate;

    public interface TokenFetcher {
        void fetch(ConnectionContextEvent event);
    }

    public IntegrityTokenFetcher(final Context ctx, final String nonce, final Long gCloudProjectNumber) {
        TokenFetcher f;
        try {
            // Only whether loading succeeds matters here. A ClassNotFoundException selects the
            // fallback, so the constructor does not fail when that class is absent.
            Class.forName(StringTable.get(510));
            f = new PlayIntegrityFetcher(ctx, nonce, gCloudProjectNumber);
        } catch (ClassNotFoundException ce) {
            f = new UnavailableFetcher();
        }

        delegate = f;
    }

    @Override
    public final void check(final ConnectionContextEvent callbacks) {
        stateA = (stateB + 9) % 128;
        delegate.fetch(callbacks);
        stateB = (stateA + 35) % 128;
    }

    public static final class UnavailableFetcher implements TokenFetcher {
        private static int stateE = 1;
        private static int stateF;

        @Override
        public final void fetch(final ConnectionContextEvent callbacks) {
            // Both branches store the same message as the result and differ only in log level and
            // status. stateE is never assigned in this class and stays 1, so stateF = (1 + 55) %
            // 128 = 56. That is even, so the else branch runs: it logs at level 6 and sets status
            // 2.
            final String x = StringTable.get(1494);
            stateF = (stateE + 55) % 128;
            final boolean odd = stateF % 2 != 0;
            if (odd) {
                TransaktLog.log(107, x);
                callbacks.setResult(x);
                callbacks.setStatus(5);
            } else {
                TransaktLog.log(6, x);
                callbacks.setResult(x);
                callbacks.setStatus(2);
            }

            stateF = (stateE + 121) % 128;
        }
    }

    public static final class PlayIntegrityFetcher implements TokenFetcher {
        private static int stateC = 1;
        private static int stateD;
        /**
         * Written by fetch and read later by both listeners. A second fetch before the first task
         * completes therefore sends the first task's result to the newer event.
         */
        private ConnectionContextEvent event;
        private final OnSuccessListener<IntegrityTokenResponse> successListener;
        private final OnFailureListener failureListener;
        private final Context context;
        private final String nonce;
        private final Long cloudProjectNumber;

        public PlayIntegrityFetcher(final Context ctx, final String nonce, final Long gCloudProjectNumber) {
            // Built once per fetcher and attached to every task it starts. Both route into
            // onSuccess or onFailure, which write to whatever event is current.
            this.successListener = response -> onSuccess(response);
            this.failureListener = e -> onFailure(e);
            this.context = ctx;
            this.nonce = nonce;
            this.cloudProjectNumber = gCloudProjectNumber;
        }

        private void onFailure(final Exception e) {
            final String prefix;

            prefix = StringTable.get(642);

            // Defaults to log level 6 with event status 2. When the counter is even, level 101 and
            // status 3 are used instead.
            int tokenFetchErrorStatus = 6;

            stateC = (stateD + 33) % 128;
            final boolean even = stateC % 2 == 0;
            if (even) {
                tokenFetchErrorStatus = 101;
            }

            TransaktLog.log(
                    tokenFetchErrorStatus,
                    prefix + e
            );

            // The result is the exception's localized message, which may be null. The logged line
            // carries the table prefix plus the exception's string form.
            event.setResult(e.getLocalizedMessage());
            event.setStatus(even ? 3 : 2);
            stateC = (stateD + 51) % 128;

            if (stateC % 2 == 0) {
                throw null;
            }
        }

        private void onSuccess(final IntegrityTokenResponse r) {
            stateC = (stateD + 29) % 128;
            // Success always sets status 0, with the token string as the result.
            event.setResult(r.token());
            event.setStatus(0);
            stateC = (stateD + 71) % 128;
        }

        @Override
        public final void fetch(final ConnectionContextEvent callbacks) {
            stateC = (stateD + 103) % 128;
            final boolean z = stateC % 2 == 0;
            // Must be stored before the task is requested, because the listeners read this field
            // when the task finishes.
            event = callbacks;
            if (z) {
                final int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
                int zero = 50 / 0;
                if (result != ConnectionResult.SUCCESS) {
                    final String message = "Google Play Services and APIs are not available on this device.";
                    TransaktLog.log(6, message);
                    callbacks.setResult(message);
                    callbacks.setStatus(2);
                    return;
                }
            } else {
                // Unless Play services report SUCCESS, the event gets status 2 with the message
                // and no token request is made.
                final boolean z2 = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
                if (!z2) {
                    final String errorMessage = "Google Play Services and APIs are not available on this device.";
                    TransaktLog.log(6, errorMessage);
                    callbacks.setResult(errorMessage);
                    callbacks.setStatus(2);
                    return;
                }
            }
            final IntegrityManager integrityManager = IntegrityManagerFactory.create(context);
            // The nonce is passed as given. The cloud project number is set only when one was
            // supplied, so a null leaves it unset on the request.
            final IntegrityTokenRequest.Builder builder = IntegrityTokenRequest.builder()
                    .setNonce(nonce);
            final Long param = cloudProjectNumber;
            if (param != null) {
                stateD = (stateC + 39) % 128;
                if (stateD % 2 != 0) {
                    builder.setCloudProjectNumber(param.longValue());
                    throw null;
                }
                builder.setCloudProjectNumber(param.longValue());
            }

            final Task<IntegrityTokenResponse> tokenTask = integrityManager
                    .requestIntegrityToken(builder.build());

            // Results arrive only through these listeners once the task completes, not before
            // fetch returns.
            tokenTask.addOnSuccessListener(successListener);
            tokenTask.addOnFailureListener(failureListener);
        }
    }
}
