package com.fensatia.sdk.internal

/** The factory a [ConnectionParamsBuilder] is given. */
internal interface ConnectionParamsBuilderFactory
