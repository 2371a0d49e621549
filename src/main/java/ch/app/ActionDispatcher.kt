package ch.app

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Dispatches actions to the handlers registered for their type.
 *
 * @param logger The Logger instance used for logging.
 */
@Singleton
class ActionDispatcher @Inject constructor(private val logger: Logger3) :
    MessageListener {
    private val handlers = HashMap<String, EventListener>()

    /**
     * Registers an action handler for the given action type.
     *
     * @param actionType The type of the action for which the handler is registered.
     * @param handler The handler responsible for handling the action.
     * @throws IllegalArgumentException if the given action type is already registered.
     */
    override fun registerHandler(actionType: String, handler: EventListener) {
        // Registration is first-come: a second handler for the same type throws instead of
        // replacing the first one.
        require(!handlers.containsKey(actionType)) { "Can not register the same action '$actionType' twice." }

        handlers[actionType] = handler
    }

    /**
     * Handles the given action by invoking the handler registered for its type.
     *
     * @param action The MapAction instance to be handled.
     */
    override fun dispatch(action: MapAction) {
        // Unknown types are logged and dropped, never thrown, so an action that arrives before its
        // handler is registered is lost.
        handlers[action.type]?.run {
            onEvent(action)
        }
            ?: logger.logInfo("No IActionHandler registered for action with type '${action.type}'. Ignoring...")
    }
}
