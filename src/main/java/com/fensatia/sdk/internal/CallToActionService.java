package com.fensatia.sdk.internal;

/**
 * What every protocol message and its builder answer: the default instance of its type, and
 * whether all its required fields are set.
 */
public interface CallToActionService {

    SmartMessageStatus<?, ?> getDefaultInstanceForType();

    boolean isInitialized();
}
