package com.fensatia.sdk.internal

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The list of listeners a relay fans its events out to. Button adds the single listener on top.
 */
open class ListHolder<T> {

    /** Copy-on-write, so a relay may iterate while listeners are added or removed. */
    private val items = CopyOnWriteArrayList<T>()

    /** A copy of the listeners, in the order they were added. */
    open fun getItems(): List<T> = ArrayList(items)

    fun getListeners(): List<T> = getItems()

    fun listeners(): List<T> = getItems()

    /** Adds o once; adding it again leaves the list unchanged. */
    fun add(o: T): ListHolder<T> {
        items.addIfAbsent(o)
        return this
    }

    /** Removes o (Button's override keeps this name for the removal). */
    open fun set(o: T): ListHolder<T> {
        items.remove(o)
        return this
    }

    fun remove(o: T): ListHolder<T> = set(o)
}
