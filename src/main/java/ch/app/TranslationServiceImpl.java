/*
 * Serves localized strings from a JSON document that is decrypted from a binary asset and parsed
 * once, then picks a per-language table from the locale held by LocaleManager. The constructor
 * reads a TranslationConfiguration from storage, loads every table (adding a generated "la" table
 * when Latin is the fallback) and applies a locale. After that, getTranslation and
 * getCurrentTranslations only read the parsed data. The config supplies the fallback language, the
 * language mapping used when no table matches, and the text replacements applied to every string
 * found.
 */
package ch.app;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import app.strings.StringTable;

/**
 * Singleton whose string tables are loaded once at construction; switching locale later only
 * changes which already-loaded table getCurrentTranslations picks.
 */
@Singleton
public class TranslationServiceImpl implements TranslationService {

    @NonNull
    public final BinaryPayload assetSource;
    @NonNull
    public final ContentTransformer decryptor;
    @NonNull
    public final Application application;
    @NonNull
    public final TranslationConfiguration config;
    @NonNull
    public final LocaleManager localeManager;
    /**
     * Top-level object keyed by language tag. Each value holds nested objects of strings, which
     * getTranslation reads two levels deep.
     */
    @NonNull
    public final JsonObject translations;

    @Inject
    public TranslationServiceImpl(@NonNull Application application, @NonNull final Storage keyStore,
                                  @NonNull final ContentTransformer decryptor, @NonNull final BinaryPayload assetSource,
                                  @NonNull final LocaleManager localeManager) {
        this.assetSource = assetSource;
        this.decryptor = decryptor;
        this.application = application;
        this.localeManager = localeManager;
        // Config has to be read before loadTranslations and applyLocale, because both read its
        // supportedLanguages and fallbackLanguage.
        this.config = keyStore.get(StringTable.get(330), TranslationConfiguration.class);
        this.translations = loadTranslations();
        // Applies a locale right away so getCurrentTranslations can find a table as soon as construction
        // ends.
        applyLocale();
    }

    /**
     * Looks up a nested object of the current table by the first argument and a string in it by
     * the second. If either is missing, it returns a marker instead, e.g. ("home", "title") gives
     * "!home.title!". It throws IllegalStateException when no table matches the locale.
     */
    @Override
    public String getTranslation(@NonNull String lang, @NonNull String resource) {
        final JsonElement element = getCurrentTranslations().get(lang);
        if (element != null) {
            final JsonElement status = element.getAsJsonObject().get(resource);
            if (status != null) {
                return applyReplacements(status.getAsString());
            }
        }
        return String.format("!%s.%s!", lang, resource);
    }

    @Override
    public String getScript() {
        return localeManager.getLocale().getScript();
    }

    @Override
    public String getCountry() {
        return localeManager.getLocale().getCountry();
    }

    @Override
    @Nullable
    public JsonObject getMapping() {
        return config.mapping == null ? null : config.mapping.getAsJsonObject();
    }

    @Override
    public List<String> getSupportedLanguages() {
        return config.supportedLanguages;
    }

    /**
     * If none of the supported languages matches, the context is wrapped with the Latin fallback.
     * That is "la" when "la" is listed as supported, and the configured fallbackLanguage
     * otherwise.
     */
    @Override
    public void applyLocale() {
        final String[] languages = config.supportedLanguages.toArray(new String[0]);
        final Locale locale = localeManager.findSupportedLocale(languages);
        if (locale == null) {
            final String fallbackLanguage = getLatinFallbackLanguage();
            localeManager.wrapContext(application, new Locale(fallbackLanguage));
        } else {
            localeManager.wrapContext(application, locale);
        }
    }

    @Override
    public JsonObject getCurrentTranslations() {
        final String lang = localeManager.getLocale().toLanguageTag();
        final String defaultLanguage = getLanguage();
        final String langWithScript = !localeManager.getLocale().getScript().isEmpty() ? localeManager.getLocale().getLanguage() + "-" + localeManager.getLocale().getScript() : "";

        // Tries the full tag, then language plus script, then the bare language. For locale
        // zh-Hant-TW this checks "zh-Hant-TW", then "zh-Hant", then "zh". Only the full tag is
        // passed to the mapping below.
        JsonElement element = translations.has(lang) ? translations.get(lang) :
                !langWithScript.isEmpty() && translations.has(langWithScript) ? translations.get(langWithScript) :
                        translations.get(defaultLanguage);

        if (element == null) {
            final String result = findMappedLanguage(lang);
            if (result != null) {
                element = translations.get(result);
            }
        }

        if (element != null) {
            return element.getAsJsonObject();
        }

        throw new IllegalStateException("ITranslationService.set() has not been called.");
    }

    @Override
    public String getLanguage() {
        return localeManager.getLocale().getLanguage();
    }

    /**
     * Adds a "la" table whose entries map each key of the fallback language to itself.
     */
    public final void addLatinTranslations(JsonObject container) {
        // The fallback language's table must exist in the container, or get returns null and this
        // line throws NullPointerException. Each nested value must be a JsonObject for the cast
        // below to succeed.
        final JsonObject fallbackTranslations = container.get(this.config.fallbackLanguage).getAsJsonObject();
        final JsonObject latinContainer = new JsonObject();
        final Map<String, String> items = new HashMap<>();
        // A fallback section such as {"home": {"title": "Home"}} yields {"home": {"title":
        // "title"}}, so Latin shows keys in place of text.
        for (final Map.Entry<String, JsonElement> item : fallbackTranslations.entrySet()) {
            for (final Map.Entry<String, JsonElement> translation : ((JsonObject) item.getValue()).entrySet()) {
                items.put(translation.getKey(), translation.getKey());
            }
            final JsonObject dict = new Gson().toJsonTree(items).getAsJsonObject();
            latinContainer.add(item.getKey(), dict);
            // Clearing after each section keeps keys of one section out of the next.
            items.clear();
        }
        container.add("la", latinContainer);
    }

    public final JsonObject loadTranslations() {
        // The decrypted bytes are decoded with the platform default charset.
        final String content = new String(decryptor.transform(assetSource.getData()));
        final JsonObject result = JsonParser.parseString(content).getAsJsonObject();
        // Adds the generated table only when Latin is the fallback and the asset has no "la" table
        // of its own, so a shipped one is kept.
        if ("la".equals(getLatinFallbackLanguage()) && !result.has("la")) {
            addLatinTranslations(result);
        }
        return result;
    }

    public final String getLatinFallbackLanguage() {
        return !this.config.supportedLanguages.contains("la") ? this.config.fallbackLanguage : "la";
    }

    @Nullable
    public final String findMappedLanguage(String language) {
        final JsonObject map = this.config.mapping;
        if (map == null) {
            return null;
        }
        // Linear scan for an exact key match. The mapped value must be a JSON string.
        for (final String item : map.keySet()) {
            if (item.equals(language)) {
                return map.get(item).getAsString();
            }
        }
        return null;
    }

    public final String applyReplacements(String value) {
        final List<TranslationReplacementItem> replacements = this.config.replacements;
        if (replacements == null) {
            return value;
        }
        // Replacements run in list order on literal text, and each sees the output of the earlier
        // ones: the pairs a to b, then b to c, turn "a" into "c".
        for (final TranslationReplacementItem item : replacements) {
            value = value.replace(item.pattern, item.replace);
        }
        return value;
    }
}
