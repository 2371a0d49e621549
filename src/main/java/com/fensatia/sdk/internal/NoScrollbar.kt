package com.fensatia.sdk.internal

/** The mode for a gate that is off. */
class NoScrollbar : ScrollbarMode
