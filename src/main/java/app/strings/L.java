package app.strings;

/**
 * A second table of hidden strings, by number. Its data is not part of this project: every
 * number gives a placeholder of its own, distinct from StringTable's. Nothing is decoded here.
 */
public final class L {
    private L() {
    }

    public static String a(int id) {
        return "l_" + id;
    }
}
