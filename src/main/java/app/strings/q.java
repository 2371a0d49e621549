package app.strings;

/**
 * Base of every callback passed to aL; c() tells its kind and so which subclass it is.
 */
public abstract class q {
    private final vjpwifg.c kind;

    protected q(vjpwifg.c kind) {
        this.kind = kind;
    }

    public vjpwifg.c c() {
        return kind;
    }
}
