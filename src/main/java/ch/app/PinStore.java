package ch.app;

import androidx.annotation.Nullable;

public interface PinStore {
    boolean isPinValid(String pin);
    String[] listKeyAliases();
    Promise2<EmptyResult> createPin(String pin, String pinConfirmation);
    /**
     * pinAlias may be null here and in recoverPin. recoverPin resolves to an Optional string.
     */
    Promise2<EmptyResult> changePin(String oldPin, String newPin, @Nullable String pinAlias);
    Promise2<Optional<String>> recoverPin(String pin, @Nullable String pinAlias);
    boolean isPinEnabled();
    Promise2<EmptyResult> disablePin();
    Promise2<EmptyResult> reset();
}
