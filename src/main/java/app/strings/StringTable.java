package app.strings;

/**
 * The program's hidden strings, by number. Their table is not part of this project: every
 * number gives a placeholder of its own, the same through every call form, so that tags, keys
 * and names stay distinct and consistent. Nothing is decoded here.
 */
public final class StringTable {
    private StringTable() {
    }

    public static String get(int id) {
        return "str_" + id;
    }

    public static String lookup(int id) {
        return get(id);
    }

    public static String getString(int id) {
        return get(id);
    }

    public static String GetByOffset(int id) {
        return get(id);
    }

    public static String a(int id) {
        return get(id);
    }

    public static String decode(int id) {
        return get(id);
    }

    public static String decryptString(int id) {
        return get(id);
    }
}
