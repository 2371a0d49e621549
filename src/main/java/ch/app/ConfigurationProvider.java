package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.strings.StringTable;

/**
 * Holds registered configuration entries and provides access on it.
 * Each top-level JSON node of the configuration is kept in its own settings file.
 * The class is able to parse the configuration and provide access to the deserialized models.
 */
@Singleton
public class ConfigurationProvider implements JsonStorage {

  public static final String SECTION_NAME = "Configuration";

  @NonNull
  public final FileStorage fileStorage;
  @NonNull
  public final GsonBuilder gsonBuilder;
  @NonNull
  public final AsyncRequester eventBus;
  @NonNull
  public final CipherEngine codec;
  @NonNull
  public final Map<Integer, Migrator> migrators;
  public boolean initialized;
  public JsonObject settings;

  @Inject
  public ConfigurationProvider(@NonNull FileStorage fileStorage,
                        @NonNull GsonBuilder gsonBuilder,
                        @NonNull AsyncRequester eventBus,
                        @NonNull CipherEngine codec,
                        @NonNull BinaryData configuration) {

    this.fileStorage = fileStorage;
    this.gsonBuilder = gsonBuilder;
    this.eventBus = eventBus;
    this.codec = codec;

    // Migrators are keyed by version. migrate only works for 2 and 3; any other version finds no
    // migrator and throws NullPointerException when a migration is needed.
    migrators = new HashMap<>();
    migrators.put(2, v2Migrator());
    migrators.put(3, v3Migrator());

    // configure runs once, from the constructor. The bundled bytes are passed through
    // codec.decrypt and the result is parsed as UTF-8 JSON.
    configure(new String(codec.decrypt(configuration.getData()), StandardCharsets.UTF_8));
  }

  private void writeV2(String fileName, byte[] content) throws IOException {
    // readBytes is outside the try, so a read failure propagates as IOException. Only a failing
    // transform falls back to the given content.
    final byte[] v2Content = fileStorage.readBytes(fileName, false);
    byte[] v3Content = content;
    try {
      v3Content = codec.transformLegacy(v2Content);
    } catch (Exception ignored) {
      // keep the given content when the stored file cannot be transformed
    }
    byte[] encrypted = codec.encrypt(v3Content);

    fileStorage.saveFile(fileName, encrypted, false);
  }

  private void writeV3(String fileName, byte[] content) throws IOException {
    final byte[] v3Content = fileStorage.readBytes(fileName, false);
    byte[] v4Content = content;
    try {
      v4Content = codec.decrypt(v3Content);
    } catch (Exception ignored) {
      // keep the given content when the stored file cannot be transformed
    }
    byte[] encrypted = codec.encrypt(v4Content);

    fileStorage.saveFile(fileName, encrypted, false);
  }

  /**
   * Returns a configuration object deserialized from a JSON node contained in the
   * configuration collection.
   * @param key the json node name which contains the definitions of the object to deserialize
   * @param type the class of the desired result object.
   * @param <T> a modeled JSON data.
   * @return an instances of modeled data present in a json node.
   * @throws ConfigurationException when the provider hasn't the desired key or the desired result.
   */
  @Override
  @NonNull
  public <T> T get(@NonNull String key, @NonNull Class<T> type) {
    // A missing key gives a null element. Gson returns null for it, and that ends in
    // ConfigurationException.
    JsonElement json = settings.get(key);
    // A new Gson is built on every call, so later changes to the builder take effect.
    T result = gsonBuilder.create().fromJson(json, type);
    if (result != null) {
      return result;
    }
    throw new ConfigurationException(String.format(StringTable.get(878), key));
  }

  /**
   * @return the whole configuration collection
   */
  @Override
  @NonNull
  public JsonObject getJsonObject() {
    return settings;
  }

  /**
   * Puts a single JSON object in a stored collection at the specified key
   * @param key json node name which correspond to the definitions of a configuration.
   * @param jsonObject json string which represent the content of a node.
   *                   It corresponds to a data model.
   * @throws ConfigurationException when the node is not configurable or the settings file
   * cannot be written.
   */
  @Override
  public void put(String key, String jsonObject) {

    // The value is parsed first, so malformed JSON throws before settings or files change.
    JsonElement json = JsonParser.parseString(jsonObject);

    // The key must have a node in the Configuration section that maps to DynamicConfigurationNode.
    // If that section is missing, this throws NullPointerException.
    final JsonObject configurationJson = settings.get(SECTION_NAME).getAsJsonObject();
    final JsonElement config = configurationJson.get(key);
    if (gsonBuilder.create().fromJson(config, DynamicConfigurationNode.class) == null) {
      throw new ConfigurationException(String.format("Node %s is not configurable.", key));
    }

    // The in-memory value is replaced before the file is written. If saving fails, settings
    // already hold the new value.
    settings.remove(key);
    settings.add(key, json);
    try {
      // Only the primary file is written; the backup keeps the last bundled content. On the next
      // configure, this makes the stored file win over an unchanged bundle.
      fileStorage.saveFile(fileNameFor(key),
          codec.encrypt(jsonObject.getBytes(StandardCharsets.UTF_8)), false);
      // Listeners are told only after the file was saved.
      eventBus.request(new ConfigurationChangedMessage(key, jsonObject));
    } catch (IOException exception) {
      throw new ConfigurationException("Failed to access config.");
    }
  }

  @Override
  public String[] keys() {
    ArrayList<String> keys = new ArrayList<>();
    for (Map.Entry<String, JsonElement> entry : settings.entrySet()) {
      keys.add(entry.getKey());
    }

    return keys.toArray(new String[keys.size()]);
  }

  @Nullable
  @Override
  public <T> T find(@NonNull String key, @NonNull Class<T> type) {
    // Null is returned only for an absent key. A present node that deserializes to null still
    // throws from get.
    if (settings.get(key) == null) {
      return null;
    } else {
      return get(key, type);
    }
  }

  @Override
  public JsonObject getJson(String key) {
    // Returns null for an absent key. Gson throws ClassCastException if the node is not a JSON
    // object.
    return settings.getAsJsonObject(key);
  }

  /**
   * Primary and backup get identical content. configure later compares the backup with the bundle
   * to tell whether the bundle changed.
   */
  public final void writeEncrypted(String key, byte[] content) throws IOException {
    fileStorage.saveFile(fileNameFor(key), content, false);
    fileStorage.saveFile(backupFileNameFor(key), content, false);
  }

  public final Migrator v2Migrator() {
    return (fileName, content) -> writeV2(fileName, content);
  }

  public final Migrator v3Migrator() {
    return (fileName, content) -> writeV3(fileName, content);
  }

  public final String fileNameFor(String name) {
    // Keys are lowercased with Locale.ROOT, so keys that differ only in case share a file. For
    // example, "Theme" gives "settings-generated-theme.json".
    return String.format("settings-generated-%s.json", name.toLowerCase(Locale.ROOT));
  }

  /**
   * Takes a key, not a file name. For example, "Theme" gives "settings-generated-theme.json.o".
   */
  public final String backupFileNameFor(String fileName) {
    return fileNameFor(fileName) + ".o";
  }

  public final void configure(String configurationJson) {
    // Configuration is one-shot. A second call throws, even with the same input.
    if (initialized) {
      throw new IllegalStateException("ConfigurationProvider is already configured.");
    }

    final JsonObject toEvaluate = JsonParser.parseString(configurationJson).getAsJsonObject();
    // Parsed twice so that entries in result can be replaced while toEvaluate is iterated without
    // a ConcurrentModificationException.
    final JsonObject result = JsonParser.parseString(configurationJson).getAsJsonObject();
    for (Map.Entry<String, JsonElement> jsonElement : toEvaluate.entrySet()) {
      try {
        // For each key, v2 runs before v3, and both finish before the files are compared. Each one
        // is skipped once its marker exists.
        migrate(2, jsonElement.getKey(),
            jsonElement.getValue().toString().getBytes(StandardCharsets.UTF_8));
        migrate(3, jsonElement.getKey(),
            jsonElement.getValue().toString().getBytes(StandardCharsets.UTF_8));
        final byte[] fileContent = fileStorage.readBytes(fileNameFor(jsonElement.getKey()), false);
        byte[] encryptedJsonContent = codec.encrypt(
                jsonElement.getValue().toString().getBytes(StandardCharsets.UTF_8));

        // An empty read means no stored file. The bundled content is written to both files and the
        // bundled value is kept.
        if (fileContent.length == 0) {
          writeEncrypted(jsonElement.getKey(), encryptedJsonContent);
          continue;
        }
        final byte[] fileBackupContent =
                fileStorage.readBytes(backupFileNameFor(jsonElement.getKey()), false);
        // If the backup equals the bundle, the bundle has not changed since it was last written.
        // The stored primary, which put may have updated, then replaces the value. Otherwise the
        // new bundle overwrites both files, and stored changes are dropped.
        if (Arrays.equals(encryptedJsonContent, fileBackupContent)) {
          result.remove(jsonElement.getKey());
          String jsonString = new String(codec.decrypt(fileContent), StandardCharsets.UTF_8);
          result.add(jsonElement.getKey(), JsonParser.parseString(jsonString));
        } else {
          writeEncrypted(jsonElement.getKey(), encryptedJsonContent);
        }
      } catch (IOException exception) {
        // One failing key aborts the whole setup. initialized stays false and settings stays
        // unset.
        throw new ConfigurationException("Failed to initialize configuration.", exception);
      }
    }

    // Set only after every key was handled.
    initialized = true;
    settings = result;
  }

  public final void migrate(int version, String fileName, byte[] content) {
    final String FMT = "migration-complete-v%d-%s";
    // For example, version 2 and key "Theme" give the marker "migration-complete-v2-theme".
    final String markerFileName = String.format(Locale.ROOT, FMT, version,
            fileName.toLowerCase(Locale.ROOT));
    try {
      // An empty read counts as no marker.
      final boolean migrationComplete = fileStorage.readBytes(markerFileName, false).length != 0;
      // Migration is needed only when a backup exists, that is, when the key was written before.
      // Keys with no files just get the marker.
      final boolean needsMigration = !migrationComplete
          && fileStorage.readBytes(backupFileNameFor(fileName), false).length != 0;

      if (needsMigration) {
        // The backup is migrated before the primary. Both are written from the same given content.
        this.migrators.get(version).write(backupFileNameFor(fileName), content);
        this.migrators.get(version).write(fileNameFor(fileName), content);
      }

      // The marker is written even when nothing was migrated, so each version runs at most once
      // per key. If a migrator throws IOException, no marker is written and the next start tries
      // again.
      if (!migrationComplete) {
        // Mark migration as complete
        fileStorage.saveFile(markerFileName, new byte[]{1}, false);
      }
    } catch (IOException exception) {
      final String MSG = "Failed to migrate configuration encryption to v%d";
      throw new IllegalStateException(String.format(Locale.ROOT, MSG, version), exception);
    }
  }

  /**
   * Wrap errors that may occur while accessing
   * settings
   */
  public static class ConfigurationException extends RuntimeException {
    public ConfigurationException(String message) {
      super(message);
    }
    public ConfigurationException(String message, Exception e) {
      super(message, e);
    }
  }

  /**
   * Rewrites one stored file for one format version. content is the bundled JSON of that key.
   */
  public interface Migrator {
    void write(String fileName, byte[] content) throws IOException;
  }
}
