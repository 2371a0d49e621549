/*
 * Handles screen reader reports by logging each reported app. Unless the behavior is LOG, it shows
 * one translated warning dialog for each changed, non-empty set of apps, but only while an
 * activity is available. onScreenReaderCallback drives the flow: collectUntrustedApps builds the
 * set, logUntrustedApps writes it out, and showWarningDialog builds a dialog whose text depends on
 * the behavior. The last handled set persists in untrustedApps between calls.
 */
package ch.app

import ch.clx.map.dialogs.basedialog.ActivityDialogAction
import ch.clx.map.security.shield.HardeningBehavior
import javax.inject.Inject
import app.strings.aO

class UntrustedScreenReaderPolicy @Inject constructor(
    private val presenter3: ActivityDialogContract.DialogPresenter<DialogModel>,
    private val translationProvider: TranslationService,
    private val activityProvider3: ActivityAware,
    private val logger3: Logger3,
    hardeningSettings: HardeningSettings
) : HardeningDialogPresenter(presenter3, hardeningSettings.emulatorHardeningBehavior, activityProvider3, logger3) {
    override val dialogId: String = "UntrustedScreenReader"
    /**
     * This is the last set acted on, and it changes only when a differing set arrives while an
     * activity exists.
     */
    private var untrustedApps = setOf<ScreenReaderProperties>()

    fun onScreenReaderCallback(data: aO) {
        logger3.logWarning("New $dialogId callback registered!")
        val reportedUntrustedApps = collectUntrustedApps(data)
        logUntrustedApps(reportedUntrustedApps, data)

        if (hardeningBehavior == HardeningBehavior.LOG) {
            return
        }

        // Example: {A} shows a dialog; {A} again does nothing; {} is stored silently; then {A}
        // shows the dialog again. With no activity the stored set stays unchanged, so the same
        // report can still warn later.
        val isNewDetection = untrustedApps != reportedUntrustedApps
        val isHardeningActive = activityProvider3.activity != null

        if (isNewDetection && isHardeningActive) {
            // Prevent showing subsequent warning dialogs if no current untrusted apps.
            untrustedApps = reportedUntrustedApps

            if (untrustedApps.isNotEmpty()) {
                showWarningDialog()
            }
        }
    }

    private fun getDialogText(): String =
        when (hardeningBehavior) {
            HardeningBehavior.INFORM_USER -> {
                getTranslationForKey("screen_reader_warning_message")
            }
            HardeningBehavior.SHUTDOWN -> {
                // The shutdown notice is appended directly after the base message, with no
                // separator.
                getTranslationForKey("screen_reader_warning_message") +
                        getTranslationForKey("screen_reader_shutdown_warning_message")
            }
            else -> {
                // LOG never reaches here, because onScreenReaderCallback returns before a dialog
                // is shown; any value besides the two listed throws.
                throw IllegalStateException("Wrong $hardeningBehavior value!")
            }
        }

    private fun collectUntrustedApps(data: aO): Set<ScreenReaderProperties> {
        val untrustedScreenReaderApps = mutableSetOf<ScreenReaderProperties>()

        // Entries equal in all five fields merge, so the set can hold fewer entries than there are
        // indices.
        for (index in 0 until data.h()) {
            untrustedScreenReaderApps.add(
                ScreenReaderProperties(
                    appLabel = data.b(index),
                    packageName = data.c(index),
                    signature = data.e(index),
                    signerName = data.a(index),
                    versionName = data.d(index)
                )
            )
        }

        return untrustedScreenReaderApps
    }

    private fun getTranslationForKey(key: String) = translationProvider.getTranslation("Shield", key)

    private fun logUntrustedApps(
        reportedUntrustedApps: Set<ScreenReaderProperties>,
        data: aO
    ) {
        // Logging is always on.
        if (reportedUntrustedApps.isNotEmpty()) {
            // The count here comes from data, while the indexed lines below come from the
            // deduplicated set.
            logger3.logWarning("This device uses ${data.h()} not trusted Screen Reader apps")
            reportedUntrustedApps.forEachIndexed { index, properties ->
                logger3.logWarning("Not trusted Screen Reader app with index: $index package name: ${properties.packageName}")
            }
        }
    }

    private fun showWarningDialog() {
        presenter3.initialize(
            DialogModel(
                id = dialogId,
                title = getTranslationForKey("screen_reader_warning_title"),
                text = getDialogText(),
                choices = listOf(
                    CaptionedDialogAction(
                        caption = getTranslationForKey("screen_reader_warning_ok_button"),
                        result = ActivityDialogAction.NEUTRAL
                    )
                )
            ),
            this
        )
    }
}
