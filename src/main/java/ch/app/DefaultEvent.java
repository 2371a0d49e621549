/*
 * MessageBase subtype that adds no fields or behavior of its own.
 */
package ch.app;

public class DefaultEvent extends MessageBase {

}
