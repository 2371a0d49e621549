package com.fensatia.sdk.internal

/** The store source [HandlerRegistry] hands to each of its handlers. */
interface StoreSource
