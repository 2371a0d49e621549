/*
 * Message with no fields of its own, for replies that carry no data.
 */
package ch.app;

public final class EmptyResult extends MessageBase {
}
