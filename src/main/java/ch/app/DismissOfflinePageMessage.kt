package ch.app

import app.strings.StringTable

/**
 * [TypedRequest] to dismiss the currently showing offline page.
 */
class DismissOfflinePageMessage() :
    TypedRequest<EmptyResult>(tag = StringTable.get(623)) {
    companion object {
        /**
         * Literal tag name. The instance tag is read from StringTable.
         */
        const val TAG = "DismissOfflinePageMessage"
    }
}
