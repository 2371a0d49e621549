/*
 * Message-bus message that expects an EmptyResult and exposes its tag as TAG.
 */
package ch.app

import app.strings.L

class LaunchedFromDeepLinkMessage : BaseMessage<EmptyResult>(L.a(751)) {
    companion object {
        /**
         * Messagebus message tag.
         */
        const val TAG = "LaunchedFromDeepLinkMessage"
    }
}
