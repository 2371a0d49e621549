package com.fensatia.sdk.internal

/** A feature gate is the version from which the feature is on (OtpListener, the version number). */
typealias FeatureGate = OtpListener
