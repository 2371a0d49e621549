/*
 * A MessageBase subclass that adds nothing except a public no-argument constructor.
 */
package ch.app;

public class ToastResult extends MessageBase {

  /**
   * No-arg constructor.
   */
  public ToastResult() {
  }
}
