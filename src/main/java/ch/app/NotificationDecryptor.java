/*
 * Resolves a notification's encryption type from its data map and fetches its payload from a URL
 * asynchronously.
 */
package ch.app;

import ch.clx.map.pushtan.notification.NotificationEncryptionType;

import java.util.Map;

public interface NotificationDecryptor {
  NotificationEncryptionType resolveType(Map<String, String> data);

  ChainablePromise<NotificationPayload> fetchResponse(String url, String body, Map<String, String> headers);
}
