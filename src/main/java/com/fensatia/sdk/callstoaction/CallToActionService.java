package com.fensatia.sdk.callstoaction;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Service that enables management of Calls to Action.
 */
public interface CallToActionService {

    /**
     * Method exposing Calls to Action currently available.
     *
     * @return list of {@link CallToAction}
     */
    List<CallToAction> getCallsToAction() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * Marks all Calls to Action as read.
     */
    void markAllAsRead(@NonNull List<CallToAction> callsToAction);

    /**
     * Marks all Calls to Action as unread.
     */
    void markAllAsUnread(@NonNull List<CallToAction> callsToAction);

    /**
     * Marks a given CallsToAction as read.
     */
    void markAsRead(@NonNull CallToAction callToAction);

    /**
     * Marks a given CallsToAction as unread.
     */
    void markAsUnread(@NonNull CallToAction callToAction);

    /**
     * Retrieve SyncState.
     *
     * @return sync state
     */
    CallToActionSyncState getSyncState();
}
