package com.fensatia.sdk;

import java.util.List;

/**
 * Represents a single transaction being authorised.
 */
public interface Auth {

    /**
     * Unique identifier of this auth.
     *
     * @return   a String containing the unique identifier
     */
    String getId();

    /**
     * Unique identifier of the service whom this auth belongs to.
     *
     * @return   a String containing the unique identifier
     */
    String getServiceId();

    /**
     * Returns the category of this auth.
     *
     * @return  the AuthCategory of this auth
     */
    AuthCategory getCategory();

    /**
     * Returns the multi-factor type of this auth.
     *
     * @return       a MultiFactorType
     * @see          MultiFactorType
     */
    MultiFactorType getMultiFactorType();

    /**
     * Returns the timestamp for this auth.
     *
     * @return        a long specifying the timestamp for this auth
     */
    long getTimestamp();

    /**
     * Returns the text given for this auth.
     *
     * @return        a String containing the message
     */
    String getText();

    /**
     * Returns the title message for this auth.
     *
     * @return        a String containing the message
     */
    String getTitle();

    /**
     * Returns the list of name values for this auth.
     *
     * @return        a List&lt;NameValue&gt; of name values
     * @see           NameValue
     */
    List<NameValue> getNameValues();

    /**
     * Returns the list of user buttons for this auth.
     *
     * @return        a List&lt;Button&gt; of user buttons
     * @see           Button
     */
    List<Button> getButtons();

    /**
     * Returns the list of text boxes for this auth.
     *
     * @return        a List&lt;TextBox&gt; of text box objects
     * @see           TextBox
     */
    List<TextBox> getTextBoxes();

    /**
     * Returns the button selected by the user.
     *
     * @return        the selected Button
     * @see           Button
     */
    Button getSelectedButton();
}
