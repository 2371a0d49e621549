package ch.app;

import android.app.Activity;

import androidx.annotation.Nullable;

import app.strings.NativeLoader;

/**
 * Classes implementing this interface can handle an Android Activity.
 */
public interface ActivityAware {

    /**
     * Keeps track of initialization of this class.
     */
    boolean initialized = initialize();

    /**
     * Initializes the ActivityAware class.
     *
     * @return successful initialization.
     */
    static boolean initialize() {
        // Interface fields are implicitly static, so this runs once, when the interface itself is
        // initialized.
        NativeLoader.init();
        return true;
    }

    /**
     * Retrieves the bound activity.
     *
     * @return the activity or {@code null}.
     */
    @Nullable
    public Activity getActivity();
}
