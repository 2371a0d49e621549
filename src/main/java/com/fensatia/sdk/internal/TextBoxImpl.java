package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import com.fensatia.sdk.TextBox;

import java.util.Collections;
import java.util.List;

/**
 * A text box of an auth, built from its TextBoxInfo; the user's response is set by the app before
 * the auth is answered.
 */
public final class TextBoxImpl implements TextBox {
    private final String label;
    private final String text;
    private final int maxSize;
    private final int minSize;
    private final List<String> constraints;
    private String userResponse;

    public TextBoxImpl(TextBoxInfo info) {
        this.label = info.label;
        this.text = info.text;
        this.maxSize = info.maxSize;
        this.minSize = info.minSize;
        this.constraints = info.constraints == null ? Collections.<String>emptyList()
                : Collections.unmodifiableList(info.constraints);
    }

    @Override
    public int getMaxSize() {
        return maxSize;
    }

    @Override
    public int getMinSize() {
        return minSize;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public List<String> getConstraints() {
        return constraints;
    }

    @Override
    public String getUserResponse() {
        return userResponse;
    }

    @Override
    public void setUserResponse(@NonNull String userResponse) {
        this.userResponse = userResponse;
    }
}
