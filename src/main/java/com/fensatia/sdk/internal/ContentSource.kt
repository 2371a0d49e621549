package com.fensatia.sdk.internal

/** The content source [HandlerRegistry] hands to its user notification handler. */
interface ContentSource
