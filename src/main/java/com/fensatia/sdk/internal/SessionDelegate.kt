package com.fensatia.sdk.internal

/**
 * Supplies the session from [source], accepts messages only for [target] and
 * hands incoming messages to [sink].
 */
internal class SessionDelegate(
    private val source: SessionProvider,
    private val sink: MessageSink,
    private val target: Protocol.Channel,
) : MessageDelegate {

    /**
     * Asks source each time rather than holding a session here.
     */
    override fun getSession(): Session = source.provideSession()

    /**
     * @return true if the given channel is the same instance as [target].
     */
    override fun handles(proxy: Protocol.Channel): Boolean = target === proxy

    /**
     * Passes the incoming message on to [sink].
     *
     * @param message The incoming message.
     */
    override fun onMessage(message: Protocol.Message) {
        // Delivery is not filtered here; callers decide with handles first.
        sink.push(message)
    }
}
