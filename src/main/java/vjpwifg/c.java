package vjpwifg;

/**
 * Kind of a callback from the native library (app.strings.q.c()): a for the root check, c for
 * the keyboard check, f for task hijacking, j for screen readers.
 */
public enum c {
    a, c, f, j
}
