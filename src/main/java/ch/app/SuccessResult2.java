package ch.app;

/** Carries a boolean success result. */
public class SuccessResult2 extends MessageBase {
  /**
   * A boxed Boolean, so it may be null, which is distinct from false.
   */
  public final Boolean success;

  public SuccessResult2(Boolean success) {
    this.success = success;
  }
}
