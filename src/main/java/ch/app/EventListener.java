package ch.app;

public interface EventListener {
  /**
   * Unlike MessageListener.onError, info here carries no non-null annotation.
   */
  void onEvent(MapAction info);
}
