/*
 * Relays call-to-action sync callbacks to every registered listener. The class is itself a
 * CallToActionSyncListener, so the code reporting sync progress talks to one object, while each
 * callback is forwarded to the list returned by listeners(). Every callback first calls
 * warnIfNoListeners and then walks that list in iterator order, calling the same method on each
 * listener. onStart takes a longer route: its arguments are packed into an array and handed to the
 * companion's dispatch, which passes them to start. The two companion counters are shared by all
 * instances and are rewritten modulo 128, so they stay within 0..127.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.callstoaction.CallToAction
import com.fensatia.sdk.callstoaction.CallToActionSyncListener
import app.strings.StringTable

class CallToActionSyncBroadcaster : Button<CallToActionSyncListener>(), CallToActionSyncListener {
    /**
     * Logs only when listeners() is empty. The level is 4 or 5 depending on the parity of
     * branchState + 39; for example, branchState 1 gives 40, which is even, so the level is 5.
     */
    private fun warnIfNoListeners() {
        if (listeners().isEmpty()) {
            val i: Int = branchState + 39
            branchCounter = i % 128
            TransaktLog.log(if (i % 2 != 0) 4 else 5, StringTable.get(1595))
            val i2: Int = branchCounter + 103
            branchState = i2 % 128
            i2 % 2
        }
    }

    override fun onError(service: Service, error: Error) {
        val i: Int = branchCounter + 19
        branchState = i % 128
        i % 2
        warnIfNoListeners()
        // Nothing here catches exceptions, so a listener that throws stops delivery to the
        // listeners after it.
        val iterator = listeners().iterator()
        var i2: Int = branchCounter + 29
        while (true) {
            branchState = i2 % 128
            i2 % 2
            if (!iterator.hasNext()) {
                return
            }
            iterator.next().onError(service, error)
            i2 = branchCounter + 91
        }
    }

    override fun onUpdate(
        service: Service,
        actions: List<CallToAction>,
        removedCallToActionIds: List<String>
    ) {
        warnIfNoListeners()
        val iterator = listeners().iterator()
        val i = branchState + 105
        branchCounter = i % 128
        i % 2
        while (iterator.hasNext()) {
            val i2: Int = branchState + 105
            branchCounter = i2 % 128
            i2 % 2
            iterator.next().onUpdate(service, actions, removedCallToActionIds)
        }
    }

    override fun onStart(service: Service) {
        // Packs this and service, in that order, for start to unpack; the identity hash is fetched
        // through reflection on System.identityHashCode each time.
        dispatch(
            arrayOf<Any?>(this, service), 1528475280, -1528475280,
            Class.forName("java.lang.System")
                .getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
        )
    }

    override fun onComplete(service: Service, actions: List<CallToAction>) {
        val i: Int = branchCounter + 3
        branchState = i % 128
        i % 2
        warnIfNoListeners()
        val iterator = listeners().iterator()
        val i2: Int = branchCounter + 103
        branchState = i2 % 128
        i2 % 2
        while (iterator.hasNext()) {
            val i4: Int = branchCounter + 89
            branchState = i4 % 128
            i4 % 2
            iterator.next().onComplete(service, actions)
        }
    }

    companion object {
        // Counters that steer the opaque branch checks in this class.
        private var branchState = 1
        private var branchCounter = 0

        // Runs the start fan-out packed in args (broadcaster, service); the int arguments are unused.
        @JvmStatic
        fun dispatch(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            return start(args)
        }

        /**
         * The casts rely on the array order built in onStart, and a different order fails with
         * ClassCastException.
         */
        private fun start(args: Array<Any?>): Any? {
            val broadcaster = args[0] as CallToActionSyncBroadcaster
            val service = args[1] as Service
            val i: Int = branchCounter + 63
            branchState = i % 128
            val i1 = i % 2
            broadcaster.warnIfNoListeners()
            // Listeners get onStart only on this branch, taken when branchCounter + 63 is odd; for
            // example, branchCounter 0 gives 63.
            if (i1 != 0) {
                val iterator = broadcaster.listeners().iterator()
                while (iterator.hasNext()) {
                    iterator.next().onStart(service)
                    val i2: Int = branchState + 57
                    branchCounter = i2 % 128
                    i2 % 2
                }
                val i3: Int = branchState + 107
                branchCounter = i3 % 128
                if (i3 % 2 == 0) {
                    return null
                }
                throw NullPointerException()
            }
            broadcaster.listeners().iterator()
            throw NullPointerException()
        }
    }
}
