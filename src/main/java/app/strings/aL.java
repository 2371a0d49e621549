package app.strings;

/**
 * Receives the callbacks of the native library; registered through ToastHelper.register.
 */
public interface aL {
    void a(q callbackData);
}
