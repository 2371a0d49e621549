package ch.app

import app.strings.NativeLoader
import app.strings.L

class OpenDashboardMessage : BaseMessage<PushTanCommitResult>(L.a(1905)) {
    companion object {
        const val TAG = "OpenDashboardMessage"

        /**
         * Runs at class initialization, so before the constructor's L.a call.
         */
        init {
            NativeLoader.init()
        }
    }
}
