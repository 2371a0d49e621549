package ch.app

import app.strings.StringTable

/**
 * Message asking for the network state, typed by its [OnlineState] result.
 */
class CheckNetworkMessage : TypedRequest<OnlineState>(StringTable.decode(2119)) {
    companion object {
        /**
         * Plain-text message name, kept alongside the string-table value passed to the superclass.
         */
        const val TAG = "CheckNetworkMessage"
    }
}
