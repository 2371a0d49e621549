package com.fensatia.sdk.internal

import android.util.Log

/**
 * Combines the list's listeners with one optional single listener, which is placed last by
 * getItems.
 */
open class Button<T>: ListHolder<T>() {

    companion object {
        private var tickA = 0
        private var tickB = 1

        @JvmStatic
        fun log(s: String) {
            val i = tickB + 41
            tickA = i % 128
            TransaktLog.log(if (i % 2 != 0) Log.INFO else Log.WARN, s)
        }
    }


    /** The single listener to notify. */
    private var listener: T? = null

    /** Adds the single listener to the list if it exists. */
    final override fun getItems(): List<T> {
        // A fresh copy is returned, so changing it leaves this holder unchanged.
        val extended = ArrayList<T>(super.getItems())
        listener?.let {
            extended.add(it)
            tickB = (tickA + 93) % 128
            tickA = (tickB + 53) % 128
        }
        return extended
    }

    /** Set single listener. */
    @Deprecated(
        message = "Support for single listeners will be deprecated in the future.",
        replaceWith = ReplaceWith("combinedListener.addListener(listener)")
    )
    fun setListener(value: T?) {
        tickA = (tickB + 79) % 128
        listener = value
        tickA = (tickB + 93) % 128
    }

    /** Clears the single listener if it is the given one. */
    final override fun set(o: T): ListHolder<T> {
        // The single listener is cleared only when it equals o. super.set(o) runs either way.
        if (o == listener) {
            tickA = (tickB + 35) % 128
            listener = null
            tickB = (tickA + 51) % 128
        }
        super.set(o)
        return this
    }
}
