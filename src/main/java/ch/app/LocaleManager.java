package ch.app;

import android.content.Context;

import java.util.Locale;

/**
 * Picks the app's locale and applies it to a context (LocaleManagerImpl implements it).
 */
public interface LocaleManager {
    Context wrapContext(Context context, Locale locale);

    Context wrapContextWithLanguage(Context context, String languageCode);

    Locale getLocale();

    Locale findSupportedLocale(String[] supportedLanguages);
}
