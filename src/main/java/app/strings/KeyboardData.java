package app.strings;

/**
 * The keyboard in use and whether it is trusted, as the keyboard check reports it.
 */
public interface KeyboardData {
    boolean isKeyboardUntrusted();

    String getKeyboardPackageName();

    String getKeyboardAppLabel();

    String getKeyboardSignerName();

    String getKeyboardSignature();

    String getKeyboardVersionName();
}
