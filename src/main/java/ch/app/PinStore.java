package ch.app;

import androidx.annotation.Nullable;

public interface PinStore {
    boolean isPinValid(String pin);
    String[] listKeyAliases();
    ChainablePromise<EmptyResult> createPin(String pin, String pinConfirmation);
    /**
     * pinAlias may be null here and in recoverPin. recoverPin resolves to a ValueWrapper of a string.
     */
    ChainablePromise<EmptyResult> changePin(String oldPin, String newPin, @Nullable String pinAlias);
    ChainablePromise<ValueWrapper<String>> recoverPin(String pin, @Nullable String pinAlias);
    boolean isPinEnabled();
    ChainablePromise<EmptyResult> setPin();
    ChainablePromise<EmptyResult> reset();
}
