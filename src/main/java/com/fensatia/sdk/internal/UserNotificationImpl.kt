/*
 * Holds the fields of a user notification behind the UserNotification interface. Most getters,
 * plus hashCode and toString, update two companion counters that all instances share. Several
 * getters throw instead of returning when a counter sum has the wrong parity, so results depend on
 * the order of earlier calls. equals compares the constructor fields directly and leaves the
 * counters alone.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.NameValue
import com.fensatia.sdk.smartmessage.SmartMessageStatus
import com.fensatia.sdk.usernotifications.UserNotification

/**
 * Implementation of [UserNotification], describing a user notification.
 *
 * @param idValue id of the notification
 * @param serviceIdValue serviceId of the notification
 * @param titleValue the title of the notification
 * @param textValue the body text of the notification
 * @param nameValuesValue custom nameValues for this notification
 * @param creationTimestampValue the creation timestamp
 * @param expiryTimestampValue the expiry timestamp of the notification
 * @param smartMessageStatusValue the smart message status of the notification
 */
class UserNotificationImpl(
    private val idValue: String,
    private val serviceIdValue: String,
    private val titleValue: String,
    private val textValue: String,
    private val nameValuesValue: List<NameValue>,
    private val creationTimestampValue: Long,
    private val expiryTimestampValue: Long,
    private val smartMessageStatusValue: SmartMessageStatus
) : UserNotification {
    override val id: String
        get() {
            // From the initial counterX of 1, i is 26, which is even, so counterY becomes 26,
            // counterX becomes 41, and idValue is returned.
            val i = counterX + 25
            counterY = i % 128
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            counterX = (counterY + 15) % 128

            return idValue
        }

    override val serviceId: String
        get() {
            return counterX.let {
                counterY = (it + 101) % 128
                // Passes only when counterX is odd; from 1 the sum is 102, so serviceIdValue is
                // returned.
                if ((it + 101) % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }

                serviceIdValue
            }
        }

    override val title: String
        get() {
            val i = counterX + 115
            counterY = i % 128
            // Unlike most getters here, an even sum returns the value; counterX of 1 gives 116.
            return if (i % 2 == 0) {
                titleValue
            } else {

                throw NullPointerException()
            }
        }

    override val text: String
        get() {
            // From counterY of 0, counterX becomes 23 and j is 112, which is even, so counterY
            // becomes 112 and textValue is returned.
            val i = counterY + 23
            counterX = i % 128
            val j = counterX + 89
            counterY = j % 128
            if (j % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }

            return textValue
        }

    override val nameValues: List<NameValue>
        get() {
            return counterX.let { start ->
                counterY = (start + 5) % 128

                nameValuesValue.also {
                    // Overwrites the counterY set just above; this getter never throws and returns
                    // the stored list itself.
                    counterY = ((start + 117) % 128)
                }
            }
        }

    override val creationTimestamp: Long
        get() {
            return counterY.let {
                counterX = (it + 53) % 128
                if ((it + 53) % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }

                creationTimestampValue.also {
                    // Reached only when counterX is odd, so j is even and the NullPointerException
                    // branch is not taken; from counterY of 0, counterX is 53 and counterY becomes
                    // 76.
                    val j = counterX + 23
                    counterY = j % 128
                    if (j % 2 != 0) {

                        throw NullPointerException()
                    }
                }
            }
        }

    override val expiryTimestamp: Long
        get() {
            // counterX of 1 gives 78, which is even, so expiryTimestampValue is returned.
            val i = counterX + 77
            counterY = i % 128

            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return expiryTimestampValue
        }

    override val smartMessageStatus: SmartMessageStatus
        get() {
            return counterY.let {
                // Passes only when counterY is even; from 0 the sum is 45.
                counterX = (it + 45) % 128
                if ((it + 45) % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }

                smartMessageStatusValue
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserNotificationImpl) return false
        // nameValuesValue is compared with List equality, element by element in order.
        return if (idValue != other.idValue || serviceIdValue != other.serviceIdValue || titleValue != other.titleValue || textValue != other.textValue || nameValuesValue != other.nameValuesValue || creationTimestampValue != other.creationTimestampValue || expiryTimestampValue != other.expiryTimestampValue) {

            false
        } else {
            smartMessageStatusValue == other.smartMessageStatusValue
        }
    }

    override fun hashCode(): Int {
        return counterX.let {
            // Never throws; it combines all eight fields with the multiplier 31, with the
            // timestamps hashed by Long.hashCode.
            counterY = (it + 103) % 128

            ((((((((idValue.hashCode() * 31) + serviceIdValue.hashCode()) * 31 + titleValue.hashCode()) * 31 + textValue.hashCode()) * 31 + nameValuesValue.hashCode()) * 31 + creationTimestampValue.hashCode()) * 31 + expiryTimestampValue.hashCode()) * 31 + smartMessageStatusValue.hashCode()).also {
                counterY = (counterX + 27) % 128
            }
        }
    }

    override fun toString(): String {
        return counterY.let {
            // Only counterX changes; the string lists every field in constructor order.
            counterX = (it + 67) % 128

            "UserNotificationImpl(id=" + idValue + ", serviceId=" + serviceIdValue + ", title=" + titleValue + ", text=" + textValue + ", nameValues=" + nameValuesValue + ", creationTimestamp=" + creationTimestampValue + ", expiryTimestamp=" + expiryTimestampValue + ", smartMessageStatus=" + smartMessageStatusValue + ')'
        }
    }

    companion object {
        /**
         * Both counters stay in 0..127 because each update takes a non-negative sum mod 128.
         */
        private var counterX: Int = 1

        private var counterY: Int = 0
    }
}
