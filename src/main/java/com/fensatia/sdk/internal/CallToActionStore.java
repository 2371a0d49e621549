package com.fensatia.sdk.internal;

import com.fensatia.sdk.callstoaction.CallToAction;
import com.fensatia.sdk.smartmessage.SmartMessageStatus;

/**
 * The read/unread status of a service's calls to action, kept in the smart message status store.
 */
final class CallToActionStore {
    private final SmartMessageStatusStore statuses;

    public CallToActionStore(SmartMessageStatusStore statuses) {
        this.statuses = statuses;
    }

    /** The call to action with its stored status; as it is when none is stored. */
    public final CallToAction withStoredStatus(CallToAction action) {
        SmartMessageStatus status = statuses.findStatus(MessageCategory.CALL_TO_ACTION, action.getId(),
                action.getServiceId());
        if (status == null || status == action.getSmartMessageStatus()) {
            return action;
        }
        return new CallToActionImpl(action.getId(), action.getServiceId(), action.getTitle(), action.getText(),
                action.getNameValues(), action.getType(), action.getCreationTimestamp(), action.getExpiryTimestamp(),
                status);
    }

    public final void setStatus(CallToAction action, SmartMessageStatus status) {
        statuses.updateStatus(status, MessageCategory.CALL_TO_ACTION, action.getId(), action.getServiceId());
    }
}
