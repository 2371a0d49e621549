/*
 * Message with an EmptyResult, built with L.a(1905); its companion init calls NativeLoader.init().
 */
package ch.app

import app.strings.NativeLoader
import app.strings.L

class OpenDashboardMessage : BaseMessage<EmptyResult>(L.a(1905)) {
    companion object {
        const val TAG = "OpenDashboardMessage"

        init {
            NativeLoader.init()
        }
    }
}
