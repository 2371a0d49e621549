package ch.app;

public interface EventListener {
  /**
   * Unlike MessageListener.dispatch, info here carries no non-null annotation.
   */
  void onEvent(MapAction info);
}
