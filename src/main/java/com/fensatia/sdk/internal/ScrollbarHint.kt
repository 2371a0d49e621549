package com.fensatia.sdk.internal

/** The mode for a gate that is on. */
class ScrollbarHint : ScrollbarMode
