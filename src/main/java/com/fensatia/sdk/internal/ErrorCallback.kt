package com.fensatia.sdk.internal

/** The error callback a CallbackHolder keeps. */
interface ErrorCallback
