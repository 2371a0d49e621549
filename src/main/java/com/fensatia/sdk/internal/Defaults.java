package com.fensatia.sdk.internal;

import java.util.Locale;

/**
 * The device defaults the push config reads: the language of the default locale.
 */
public final class Defaults {
    private static final Defaults INSTANCE = new Defaults();

    public static Defaults instance() {
        return INSTANCE;
    }

    /**
     * The language code of the current default locale, or null when it names none.
     */
    public String language() {
        String language = Locale.getDefault().getLanguage();
        return language.isEmpty() ? null : language;
    }
}
