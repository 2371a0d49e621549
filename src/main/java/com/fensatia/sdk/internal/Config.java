package com.fensatia.sdk.internal;

public interface Config extends ConfigBase {}
