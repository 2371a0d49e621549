package com.fensatia.sdk.internal

/** The mode ScrollbarPolicy resolves. */
interface ScrollbarMode
