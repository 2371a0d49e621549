/*
 * String key-value storage with single-key put and get, and getAll returning entries as a map.
 */
package ch.app;

import java.util.Map;

public interface KeyValueStore3 {
  void put(String key, String value);

  String get(String key);

  Map<String, String> getAll();
}
