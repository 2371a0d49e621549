/*
 * Refreshes configuration nodes held in Storage from remote sources. cancel() loads the stored
 * "Configuration" JSON object into the configuration field and calls requestApproval for each of
 * its entries. requestApproval accepts a node only if it is listed in that object and is already a
 * storage key. It then reads the node's settings as a DynamicConfigurationNode and, for the API
 * method, downloads the url through UriContentLoader. Text that parses as JSON is stored under the
 * node name, anything else is stored as "{}", and the returned promise resolves with true. A
 * failed download rejects the promise with a message.
 */
package ch.app;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.clx.map.configuration.DynamicConfigurationMethod;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import app.strings.StringTable;

/**
 * The clients configuration updater.
 */
@Singleton
public class ConfigurationManager implements ApprovalService {
  /**
   * This is the storage key of a JSON object. Its member names are the updatable nodes, and each
   * value is read as that node's DynamicConfigurationNode.
   */
  public static final String CONFIGURATION_NODE = "Configuration";
  @NonNull
  public final Storage storage;
  @NonNull
  public final GsonBuilder gsonBuilder;
  @NonNull
  public final UriContentLoader fileDownloader;
  /**
   * Stays null until cancel() finds a stored configuration. While it is null, requestApproval
   * rejects every node.
   */
  @Nullable
  public JsonObject configuration;
  @NonNull
  public final Logger3 logger;

  /**
   * Creates a new instance with the given properties.
   */
  @Inject
  public ConfigurationManager(@NonNull Storage storage,
                              @NonNull GsonBuilder gsonBuilder,
                              @NonNull UriContentLoader fileDownloader,
                              @NonNull Logger3 logger) {
    this.storage = storage;
    this.gsonBuilder = gsonBuilder;
    this.fileDownloader = fileDownloader;
    this.logger = logger;
  }

  /**
   * Returns the first token up to the delimiter taken from StringTable, decoded with the node's
   * encoding. A stream with no token gives an empty string.
   */
  public static String readStream(DynamicConfigurationNode node, InputStream inStream) {
    final Scanner scanner = new Scanner(inStream, node.getEncoding())
        .useDelimiter(StringTable.get(2140));
    return (scanner.hasNext()) ? scanner.next() : "";
  }

  private void onContentLoaded(String nodeName, DeferredObject<Boolean, Object, Object> defer, String content) {
    try {
      // The content is parsed only to check it; the parse result is thrown away and the original
      // text is what gets stored. Invalid JSON stores "{}" and still resolves the promise with
      // true.
      JsonParser.parseString(content);
      storage.put(nodeName, content);
      logger.logDebug(getClass().getSimpleName() + "\t" + String.format("Node [%s] updated.", nodeName));
    } catch (Exception e) {
      storage.put(nodeName, "{}");
      logger.logDebug(getClass().getSimpleName() + "\t" + String.format("Node [%s] content not a valid json, content updated to {}.", nodeName));
    }

    defer.resolve(true);
  }

  private void onUpdateFailed(String nodeName, DeferredObject<Boolean, Object, Object> defer, Object reason) {
    String errorMessage = String.format("Failed to update configuration node %s", nodeName);
    logger.logSevere(errorMessage);
    // The download's failure reason is dropped. Callers receive only the formatted message naming
    // the node.
    defer.reject(errorMessage);
  }

  @Override
  public Promise<Boolean, Object, Object> requestApproval(String nodeName) {
    final DeferredObject<Boolean, Object, Object> defer = new DeferredObject<>();

    // All three checks must pass. A node that is listed in the configuration but was never stored
    // is rejected without any log entry, and so is a stored node that is not listed.
    if (configuration == null || !configuration.has(nodeName) || !Arrays.asList(storage.keys()).contains(nodeName)) {
      String errorMessage = String.format("Node %s is not configurable or does not exist at all.", nodeName);
      // In jdeferred, reject returns the deferred itself, so the already-rejected promise is
      // returned here.
      return defer.reject(errorMessage);
    }

    // A new Gson is built from the shared builder on every call.
    final DynamicConfigurationNode configurationNode = this.gsonBuilder.create().fromJson(configuration.get(nodeName), DynamicConfigurationNode.class);
    // Rejects, with a severe log entry, any node whose method is not API or that has no url.
    if (configurationNode == null || configurationNode.getUrl() == null || configurationNode.getMethod() != DynamicConfigurationMethod.API) {
      final String errorMessage = String.format("Configuration of %s node does not provide an url to update from.", nodeName);

      logger.logSevere(errorMessage);
      return defer.reject(errorMessage);
    }

    // The download runs asynchronously, so the promise is returned unsettled. It is settled later
    // by onContentLoaded when the download succeeds, or by onUpdateFailed when it fails.
    this.fileDownloader.loadAndDecode(Uri.parse(configurationNode.getUrl()), inStream -> ConfigurationManager.readStream(configurationNode, inStream))
        .done(content -> onContentLoaded(nodeName, defer, content))
        .fail(reason -> onUpdateFailed(nodeName, defer, reason));

    return defer;
  }

  @Override
  public void cancel() {
    JsonElement elem = storage.getJson(CONFIGURATION_NODE);
    if (elem != null) {
      // In Gson, getAsJsonObject throws if the stored element is not a JSON object.
      configuration = elem.getAsJsonObject();
      if (configuration != null)
        for (Map.Entry<String, JsonElement> node : this.configuration.entrySet()) {
          // The returned promises are ignored, so each node updates on its own and this loop never
          // waits for or sees the outcome.
          requestApproval(node.getKey());
        }
    }
  }
}
