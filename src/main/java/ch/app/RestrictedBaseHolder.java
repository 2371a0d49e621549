/*
 * A MessageBase subclass that nothing outside this class can instantiate, because its only
 * constructor is private.
 */
package ch.app;

public final class RestrictedBaseHolder extends MessageBase {

  private RestrictedBaseHolder() {

  }
}
