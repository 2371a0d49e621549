package com.fensatia.sdk.internal;

public final class CertificatePinner {}
