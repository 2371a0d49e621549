/*
 * Holds one call-to-action's nine values as immutable properties and exposes them through the
 * CallToAction interface, with equality, hashing and a text form built from all nine. Values enter
 * only through the constructor, and each getter returns the stored reference as is, so callers
 * receive the very list that was passed in.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.NameValue
import com.fensatia.sdk.callstoaction.CallToAction
import com.fensatia.sdk.callstoaction.CallToActionType
import com.fensatia.sdk.smartmessage.SmartMessageStatus

/**
 * Every parameter has a non-null type, so the hash, equality and text code below can call methods
 * on each value without null checks.
 */
class CallToActionImpl(private val idValue: String, private val serviceIdValue: String, private val titleValue: String, private val textValue: String, private val nameValuesValue: List<NameValue>, private val typeValue: CallToActionType, private val creationTimestampValue: Long, private val expiryTimestampValue: Long, private val smartMessageStatusValue: SmartMessageStatus) : CallToAction {

    override val creationTimestamp: Long
        get() {
            return this.creationTimestampValue;
        }

    override val expiryTimestamp: Long
        get() {
            return this.expiryTimestampValue;
        }

    override val id: String
        get() {
            return this.idValue;
        }

    override val nameValues: List<NameValue>
        get() {
            return this.nameValuesValue;
        }

    override val serviceId: String
        get() {
            return this.serviceIdValue;
        }

    override val smartMessageStatus: SmartMessageStatus
        get() {
            return this.smartMessageStatusValue;
        }

    override val text: String
        get() {
            return this.textValue;
        }

    override val title: String
        get() {
            return this.titleValue;
        }

    override val type: CallToActionType
        get() {
            return this.typeValue;
        }

    /**
     * Fields appear in constructor order, and the name-value part is rendered by the list's own
     * toString.
     */
    public final override fun toString(): String {
        return "CallToActionImpl(id=" + this.idValue + ", serviceId=" + this.serviceIdValue + ", title=" + this.titleValue + ", text=" + this.textValue + ", nameValues=" + this.nameValuesValue + ", type=" + this.typeValue + ", creationTimestamp=" + this.creationTimestampValue + ", expiryTimestamp=" + this.expiryTimestampValue + ", smartMessageStatus=" + this.smartMessageStatusValue + ")";
    }

    public final override fun hashCode(): Int {
        // Folds the nine field hashes left to right as h = h*31 + next, with Int overflow wrapping
        // silently; for two values hashing to 1 and 2 this gives 1*31+2 = 33. It uses the same
        // fields as equals, so equal objects hash alike.
        return (((((((((((((((this.idValue.hashCode() * 31) + this.serviceIdValue.hashCode()) * 31) + this.titleValue.hashCode()) * 31) + this.textValue.hashCode()) * 31) + this.nameValuesValue.hashCode()) * 31) + this.typeValue.hashCode()) * 31) + this.creationTimestampValue.hashCode()) * 31) + this.expiryTimestampValue.hashCode()) * 31) + this.smartMessageStatusValue.hashCode();
    }

    public final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        // Only another CallToActionImpl can match, so a different CallToAction implementation
        // holding identical values returns false.
        if (other !is CallToActionImpl) {
            return false;
        }
        val callToActionImpl = other;
        // Each != calls equals, so the name-value lists match only when they have the same size
        // and equal elements in order; the first mismatch skips the remaining checks.
        return !(callToActionImpl.idValue != this.idValue) && !(callToActionImpl.serviceIdValue != this.serviceIdValue) && !(callToActionImpl.titleValue != this.titleValue) && !(callToActionImpl.textValue != this.textValue) && !(callToActionImpl.nameValuesValue != this.nameValuesValue) && !(callToActionImpl.typeValue != this.typeValue) && !(callToActionImpl.creationTimestampValue != this.creationTimestampValue) && !(callToActionImpl.expiryTimestampValue != this.expiryTimestampValue) && !(callToActionImpl.smartMessageStatusValue != this.smartMessageStatusValue);
    }
}
