/*
 * Settles the promise of one trust token request. Success resolves it with the token string.
 * Failure logs the SDK error through the owning SessionData's logger and rejects with
 * TOKEN_NOT_AVAILABLE.
 */
package ch.app;

import ch.clx.map.transakt.TransaktError;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.TrustToken;
import com.fensatia.sdk.callback.TrustTokenCallback;

import app.strings.L;

public class TrustTokenCallbackImpl implements TrustTokenCallback {
    public final SessionData sessionData;
    public final DeferredPromise deferred;

    public TrustTokenCallbackImpl(SessionData sessionData, DeferredPromise deferred) {
        this.sessionData = sessionData;
        this.deferred = deferred;
    }

    @Override
    public void onError(Service service, com.fensatia.sdk.Error error) {
        // Reaches the private logger through the static SessionData.getLogger accessor.
        SessionData.getLogger(sessionData).logSevere(L.a(517) + error.toString());
        deferred.reject(TransaktError.TOKEN_NOT_AVAILABLE);
    }

    @Override
    public void onSuccess(Service service, TrustToken trustToken) {
        deferred.resolve(trustToken.getToken());
    }
}
