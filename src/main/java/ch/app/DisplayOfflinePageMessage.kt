/*
 * Parameterless request expecting an EmptyResult; its companion exposes the TAG name string.
 */
package ch.app

import app.strings.L

class DisplayOfflinePageMessage() :
    TypedRequest<EmptyResult>(tag = L.a(912)) {
    companion object {
        const val TAG: String = "DisplayOfflinePageMessage"
    }
}
