/*
 * Message carrying one boxed Boolean change flag, which the constructor stores as given.
 */
package ch.app;

import androidx.annotation.NonNull;

public class HasChangedEvent extends MessageBase {
    @NonNull public Boolean hasChanged;

    public HasChangedEvent(@NonNull final Boolean hasChanged) {
        this.hasChanged = hasChanged;
    }
}
