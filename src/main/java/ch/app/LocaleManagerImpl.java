/*
 * Applies and detects app locales. wrapContext records the locale, makes it the JVM default and
 * returns a Context whose configuration carries it; findSupportedLocale walks the device locale
 * list in preference order and returns the first entry that any supported tag matches, via
 * matchesAnyTag and isLocaleMatch.
 */
package ch.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class LocaleManagerImpl implements LocaleManager {

  /**
   * Null until wrapContext runs and set only there, so getLocale reflects the last wrapped locale,
   * not the device setting.
   */
  public Locale currentLocale;

  @Inject
  public LocaleManagerImpl() {
  }

  @Override
  public Context wrapContext(Context context, Locale locale) {
    currentLocale = locale;
    // Changes the default for the whole process, not just the returned Context, so
    // locale-sensitive formatting elsewhere also switches.
    Locale.setDefault(locale);
    return updateConfiguration(context, locale);
  }

  @Override
  public Context wrapContextWithLanguage(Context context, String languageCode) {
    // Builds a language-only locale: for example "de" gives a Locale with empty country and
    // script.
    return wrapContext(context, new Locale(languageCode));
  }

  @Override
  public Locale getLocale() {
    return currentLocale;
  }

  @Override
  public Locale findSupportedLocale(String[] supportedLanguages) {
    // Reads Resources.getSystem(), so the device locales are used even after wrapContext has
    // changed this app's configuration.
    LocaleListCompat systemLocales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
    return findMatchingLocale(systemLocales, Arrays.asList(supportedLanguages));
  }

  /**
   * Returns the system locale itself, such as de-CH, not the matching tag; null when the list is
   * empty or nothing matches.
   */
  public final Locale findMatchingLocale(LocaleListCompat systemLocales, List<String> supportedTags) {
    for (int i = 0; i < systemLocales.size(); i++) {
      Locale systemLocale = systemLocales.get(i);
      if (matchesAnyTag(systemLocale, supportedTags)) {
        return systemLocale;
      }
    }
    return null;
  }

  public final boolean isLocaleMatch(Locale requestedLocale, Locale supportedLocale) {
    if (requestedLocale.equals(supportedLocale)) return true;

    // Language must match exactly
    if (!requestedLocale.getLanguage().equals(supportedLocale.getLanguage())) return false;
    // Same language, same script and a compatible country is a match
    if (requestedLocale.getLanguage().equals(supportedLocale.getLanguage())
            && requestedLocale.getScript().equals(supportedLocale.getScript())
            && (requestedLocale.getCountry().isEmpty()
                || requestedLocale.getCountry().equals(supportedLocale.getCountry()))) {
      // Example: tag "de" against system de-CH has an empty country, so it matches here; tag
      // "de-DE" against de-CH falls through and fails below.
      return true;
    }

    // Country is optional — only enforce it when the requested locale specifies one
    String requestedCountry = requestedLocale.getCountry();
    // Reached when the scripts or countries differ; for example, tag zh-TW against system zh-Hant-TW
    // matches on country TW.
    return requestedCountry.isEmpty() || requestedCountry.equals(supportedLocale.getCountry());
  }

  public final boolean matchesAnyTag(Locale systemLocale, List<String> supportedTags) {
    for (String tag : supportedTags) {
      Locale requestedLocale = Locale.forLanguageTag(tag);

      if (isLocaleMatch(requestedLocale, systemLocale)) {
        return true;
      }
    }
    return false;
  }

  public final Context updateConfiguration(Context context, Locale locale) {
    Resources resources = context.getResources();
    Configuration config = resources.getConfiguration();
    config.setLocale(locale);
    config.setLayoutDirection(locale);
    // Callers must use the returned Context to see resources in the new locale.
    return context.createConfigurationContext(config);
  }
}
