package com.fensatia.sdk.internal;

import java.util.List;

/**
 * One text box of an auth request: its label, text, size limits and input constraints.
 */
public final class TextBoxInfo {
    public String label;
    public String text;
    public int maxSize;
    public int minSize;
    public List<String> constraints;
}
