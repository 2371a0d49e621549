package app.strings;

/**
 * Root-check callback (kind a): e() is true when the device is rooted.
 */
public class aG extends q {
    private final boolean rooted;

    public aG(boolean rooted) {
        super(vjpwifg.c.a);
        this.rooted = rooted;
    }

    public boolean e() {
        return rooted;
    }
}
