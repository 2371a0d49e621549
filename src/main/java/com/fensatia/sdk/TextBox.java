package com.fensatia.sdk;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Represents a user interface text box.
 */
public interface TextBox {

    /**
     * Returns the maximum size for this text box.
     *
     * @return        an Integer specifying the maximum length of user entered text
     */
    int getMaxSize();

    /**
     * Returns the minimum size for this text box.
     *
     * @return        an Integer specifying the minimum length of user entered text
     */
    int getMinSize();

    /**
     * Returns the title label for this text box.
     *
     * @return    a String containing the title label
     */
    String getLabel();

    /**
     * Returns the body text for this text box.
     *
     * @return    a String containing the body text
     */
    String getText();

    /**
     * Returns the constraints for this text box.
     *
     * @return		a List&lt;String&gt; of String constraints
     */
    List<String> getConstraints();

    /**
     * Returns the text input from the user.
     *
     * @return  the String containing the text input from the user
     */
    String getUserResponse();

    /**
     * Stores the text input provided by the user.
     *
     * @param	userResponse the text input provided by the user
     * @see     #getUserResponse()
     */
    void setUserResponse(@NonNull String userResponse);
}
