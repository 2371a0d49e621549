package com.fensatia.sdk.internal;

/**
 * The shown part of an auth request: title, text, detail, the buttons, text boxes and name-value
 * pairs, and the multifactor policy (null when the request has none). Absent lists stay null.
 */
public final class AuthDetails {
    public String title;
    public String text;
    public String detail;
    public ButtonData[] buttons;
    /** The images an auth the server sends on the connection shows, and its access points. */
    public AuthImage[] images;
    public AccessPoint[] accessPoints;
    public TextBoxInfo[] textBoxes;
    public Info[] nameValues;
    public Multifactor policy;
    /** Whether the request asks the answer to carry the device's details (maker, model, platform). */
    public boolean deviceDetails;
    /** The app the answer names (its name and version) when the request asks for the app's details. */
    public AppNameAndVersion appInfo;
}
