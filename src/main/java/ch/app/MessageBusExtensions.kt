package ch.app

import kotlin.reflect.KClass

/**
 * Registers [handler] to answer messages of [type] under [tag].
 */
fun <TResponse : MessageBase, TMessage : Message2<TResponse>> MessageRegistrar.registerHandler(tag: String, type: KClass<TMessage>, handler: (TMessage) -> ChainablePromise<TResponse>) {
    register(tag, type.java) { input -> handler(input) }
}

/**
 * Subscribes [listener] to messages of type [TMessage].
 */
inline fun <reified TMessage : Message2<*>> MessageRegistrar.subscribe(noinline listener: (TMessage) -> Unit) {
    subscribe(TypedListener(TMessage::class.java, Callback2<TMessage> { message -> listener.invoke(message) }))
}
