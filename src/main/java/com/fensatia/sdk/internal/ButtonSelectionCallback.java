package com.fensatia.sdk.internal;

import com.fensatia.sdk.Button;

/**
 * Told by a button of an auth when the user selects it, so the auth can keep one button selected.
 */
public interface ButtonSelectionCallback {
    void onButtonSelected(Button button);
}
