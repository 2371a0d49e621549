/*
 * dispatch takes a non-null MapAction; registerHandler associates an EventListener with an id.
 */
package ch.app;

import androidx.annotation.NonNull;

public interface MessageListener {
  void dispatch(@NonNull MapAction info);

  void registerHandler(String id, EventListener listener);
}
