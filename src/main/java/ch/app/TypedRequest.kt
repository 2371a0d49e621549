package ch.app

/**
 * A request from the page whose reply is an [R].
 */
abstract class TypedRequest<R : MessageBase>(tag: String) : Message2<R>(tag)
