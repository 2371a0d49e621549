package com.fensatia.sdk.callstoaction;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;

import java.util.List;

/**
 * Follows a service's calls-to-action sync: start, each update (added calls to action and the ids
 * of removed ones), then completion with the full list, or an error.
 */
public interface CallToActionSyncListener {

    void onStart(Service service);

    void onUpdate(Service service, List<CallToAction> callsToAction, List<String> removedCallToActionIds);

    void onComplete(Service service, List<CallToAction> callsToAction);

    void onError(Service service, Error error);
}
