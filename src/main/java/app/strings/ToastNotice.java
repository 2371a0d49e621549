package app.strings;

/**
 * Handle of a notice shown by the native library; ToastHelper only tracks and passes it back.
 */
public class ToastNotice {
}
