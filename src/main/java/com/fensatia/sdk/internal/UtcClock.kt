/*
 * Supplies the current time and token expiries from UTC calendars, treating a token timestamp as
 * epoch milliseconds.
 */
package com.fensatia.sdk.internal

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class UtcClock : Clock {
    override fun now(): Date {
        return utcCalendar().time
    }

    override fun expiryFrom(token: Token): Date {
        val expiry = utcCalendar()
        expiry.timeInMillis = token.timestamp
        // Calendar clamps to the last day of the month, so 31 August plus six months gives 28 or
        // 29 February.
        expiry.add(Calendar.MONTH, 6)
        return expiry.time
    }

    companion object {
        private fun utcCalendar(): Calendar {
            return Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        }
    }
}
