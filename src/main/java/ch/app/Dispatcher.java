package ch.app;

/**
 * Decouples runnable from def scheduler
 */
public interface Dispatcher
{
  /**
   * Runs r at a time and on a thread the implementation chooses.
   */
  void dispatch(Runnable r);
}
