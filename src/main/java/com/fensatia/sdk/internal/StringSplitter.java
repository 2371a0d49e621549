package com.fensatia.sdk.internal;

public final class StringSplitter {
    private String text;
    public int position;

    public StringSplitter(String str) {
        text = str;
        position = 0;
    }

    /**
     * Returns the next dot-separated part, or null once all parts have been returned.
     */
    public String next() {
        // A position of -1 means every part has been returned.
        if (position == -1)
            return null;

        // "a..b" yields "a", "", "b", then null; "a." yields "a" then ""; an empty string yields
        // "" once.
        int nextDot = text.indexOf('.', position);
        if (nextDot == -1) {
            String result = text.substring(position);
            position = -1;
            return result;
        }

        String result = text.substring(position, nextDot);
        position = nextDot + 1;
        return result;
    }

    /**
     * All dot-separated parts of str, in order: "1.15" gives "1" and "15".
     */
    public static String[] split(String str) {
        java.util.List<String> parts = new java.util.ArrayList<>();
        StringSplitter splitter = new StringSplitter(str);
        for (String part = splitter.next(); part != null; part = splitter.next()) {
            parts.add(part);
        }
        return parts.toArray(new String[0]);
    }
}
