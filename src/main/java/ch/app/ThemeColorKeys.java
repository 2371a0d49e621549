/*
 * Groups string keys for theme colors as constants; SOURCE retention keeps the annotation out of
 * class files, while each use of a constant is inlined where it is referenced.
 */
package ch.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ThemeColorKeys{
    String PRIMARY_COLOR = "primaryColor";
    String SECONDARY_COLOR = "secondaryColor";
    String TEXT_COLOR = "textColor";
    String NEUTRAL_COLOR = "neutralColor";
    String BACKGROUND_COLOR = "backgroundColor";
    String MESSAGE_BUTTONS_BACKGROUND = "messageButtonsBackground";
}
