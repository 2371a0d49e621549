package com.fensatia.sdk.internal

/** The store of entries by key and type is the Registry. */
typealias EntryStore = Registry
