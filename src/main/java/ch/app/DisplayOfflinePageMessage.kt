package ch.app

import app.strings.L

/**
 * Request with no payload that expects an PushTanCommitResult; its message type comes from L.a.
 */
class DisplayOfflinePageMessage() :
    TypedRequest<PushTanCommitResult>(tag = L.a(912)) {
    companion object {
        const val TAG: String = "DisplayOfflinePageMessage"
    }
}
