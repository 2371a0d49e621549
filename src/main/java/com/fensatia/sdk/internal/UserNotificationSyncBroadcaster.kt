/*
 * Relays user-notification sync callbacks to every registered listener, in the same way as the
 * call-to-action broadcaster. The class implements UserNotificationSyncListener and forwards
 * onStart, onUpdate, onComplete and onError to the list returned by listeners(). Each path calls
 * warnIfNoListeners before walking the list. onUpdate packs its four arguments into an array for
 * the companion's dispatch, which passes them to update. The companion counters are shared by all
 * instances and are kept within 0..127 by the modulo 128 step.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.usernotifications.UserNotification
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener
import app.strings.StringTable

class UserNotificationSyncBroadcaster : Button<UserNotificationSyncListener>(), UserNotificationSyncListener {
    override fun onComplete(service: Service, userNotifications: List<UserNotification>) {
        // z decides which path runs. For example, branchState 1 gives 6, which is even, so z stays
        // false and every listener gets onComplete.
        val i: Int = branchState + 5
        branchCounter = i % 128
        var z = false
        if (i % 2 != 0) {
            z = true
        }
        warnIfNoListeners()
        if (z) {
            listeners().iterator()
            throw NullPointerException()
        } else {
            // Listeners are called in iterator order, and one that throws stops delivery to the
            // rest.
            val iterator = listeners().iterator()
            while (iterator.hasNext()) {
                val i2: Int = branchCounter + 31
                branchState = i2 % 128
                i2 % 2
                iterator.next().onComplete(service, userNotifications)
            }
        }
    }

    override fun onError(service: Service, error: Error) {
        val i: Int = branchState + 21
        branchCounter = i % 128
        i % 2
        warnIfNoListeners()
        val iterator = listeners().iterator()
        val i7: Int = branchState + 51
        branchCounter = i7 % 128
        i7 % 2
        while (iterator.hasNext()) {
            val i2: Int = branchCounter + 17
            branchState = i2 % 128
            i2 % 2
            iterator.next().onError(service, error)
        }
    }

    override fun onUpdate(service: Service, actions: List<UserNotification>, removedActionIds: List<String>) {
        // The order this, service, actions, removedActionIds is the order update reads them back
        // by index.
        dispatch(
            arrayOf<Any?>(this, service, actions, removedActionIds), 300279449, -300279449,
            Class.forName("java.lang.System")
                .getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
        )
    }

    override fun onStart(service: Service) {
        val i: Int = branchCounter + 81
        branchState = i % 128
        warnIfNoListeners()
        val iterable = listeners()
        // The listener walk runs only when branchCounter + 81 is odd; for example, branchCounter 0
        // gives 81.
        if (i % 2 != 0) {
            val iterator = iterable.iterator()
            while (iterator.hasNext()) {
                val i2: Int = branchState + 107
                branchCounter = i2 % 128
                iterator.next().onStart(service)
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
            }
            return
        }
        iterable.iterator()
        throw NullPointerException()
    }

    /**
     * When the list is empty, this logs the string table entry at level 5. The check goes ahead
     * only when branchCounter + 111 is odd; for example, branchCounter 0 gives 111.
     */
    private fun warnIfNoListeners() {
        val i: Int = branchCounter + 111
        branchState = i % 128
        val isEmpty = listeners().isEmpty()
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        } else if (!isEmpty) {
            return
        }
        val str: String = StringTable.get(2226)
        TransaktLog.log(5, str)
        val i5: Int = branchState + 99
        branchCounter = i5 % 128
        i5 % 2
    }

    companion object {
        // Counters that steer the opaque branch checks in this class.
        private var branchState = 1
        private var branchCounter = 0

        // Runs the update fan-out packed in args (broadcaster, service, notifications, removed ids); the int arguments are unused.
        @JvmStatic
        fun dispatch(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            return update(args)
        }

        @Suppress("UNCHECKED_CAST")
        private fun update(args: Array<Any?>): Any? {
            // These casts depend on onUpdate's packing order. The list casts are unchecked because
            // of erasure, so a wrong element type surfaces only when a listener reads an element.
            val broadcaster = args[0] as UserNotificationSyncBroadcaster
            val service = args[1] as Service
            val list = args[2] as List<UserNotification>
            val list1 = args[3] as List<String>
            val i1: Int = branchCounter + 29
            branchState = i1 % 128
            i1 % 2
            broadcaster.warnIfNoListeners()
            val iterator = broadcaster.listeners().iterator()
            while (iterator.hasNext()) {
                // Every listener receives the same list instances that were passed to onUpdate.
                iterator.next().onUpdate(service, list, list1)
            }
            val i3: Int = branchCounter + 63
            branchState = i3 % 128
            if (i3 % 2 != 0) {
                return null
            }
            throw NullPointerException()
        }
    }
}
