/*
 * Localization contract: translations by section and key, current language, script and country,
 * JSON mapping tables, supported languages and locale application.
 */
package ch.app;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import java.util.List;

public interface TranslationService {
    /**
     * section and key are both annotated non-null.
     */
    String getTranslation(@NonNull String section, @NonNull String key);
    String getScript();
    String getCountry();
    JsonObject getMapping();
    List<String> getSupportedLanguages();
    void applyLocale();
    JsonObject getCurrentTranslations();
    String getLanguage();
}
