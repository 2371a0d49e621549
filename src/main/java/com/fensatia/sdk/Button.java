package com.fensatia.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;

/**
 * Represents a user interface button.
 */
public interface Button {

    /**
     * Returns the label for this button.
     *
     * @return	a String containing the button label
     */
    String getLabel();

    /**
     * Returns the role for this button.
     *
     * @return	a String containing the button role
     */
    String getRole();

    /**
     * Returns true if the service requires validation of this button.
     *
     * @return  a boolean representing whether validation is required
     */
    boolean isValidationRequired() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * Returns true if a PIN is required for this button.
     *
     * @return  a boolean representing whether a PIN is required
     */
    boolean isPinRequired();

    /**
     * Returns true if this button has been pressed.
     *
     * @return  a boolean representing whether this button was selected or not
     */
    boolean isSelected() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * Returns the user entered PIN for this button.
     *
     * @return	a String containing the user entered PIN
     */
    @Nullable String getPin();

    /**
     * Sets the PIN entered by the user for this button.
     */
    void setPin(@NonNull String pin);

    /**
     * Specifies that this button has been selected by the user.
     */
    void select();
}
