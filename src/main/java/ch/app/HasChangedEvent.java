package ch.app;

import androidx.annotation.NonNull;

public class HasChangedEvent extends ResponseBase {
    @NonNull public Boolean hasChanged;

    public HasChangedEvent(@NonNull final Boolean hasChanged) {
        this.hasChanged = hasChanged;
    }
}
