/*
 * Browser plugin that subscribes to app lifecycle messages when it is constructed and clears file
 * storage each time the app comes to the foreground. The storage is reached through a Provider, so
 * it is only obtained once a foreground event arrives.
 */
package ch.app

import ch.clx.map.app.AppLifecycleEnum
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class FilePlugin @Inject constructor(
    messageRegistrar: MessageRegistrar,
    fileService: Provider<FileStorage>
) : BrowserPlugin {

    init {
        messageRegistrar.subscribe(TypedListener(AppLifecycleChangedMessage::class.java, FileLifecycleHandler(fileService)))
    }

    class FileLifecycleHandler(private val fileService: Provider<FileStorage>) : Callback2<AppLifecycleChangedMessage> {
        override fun invoke(message: AppLifecycleChangedMessage) {
            // Only FOREGROUND triggers clearing; every other lifecycle value is ignored.
            if ((message as AppLifecycleChangedMessage).appLifecycleEnum == AppLifecycleEnum.FOREGROUND) {
                fileService.get().clear()
            }
        }
    }
}
