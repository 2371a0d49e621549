/*
 * Appends timestamped lines to a text file in the public Downloads directory, but only while
 * hardeningSettings.isDebuggerDetectionEnabled is true. The constructor tries to create the file.
 * log runs that setup again while logFile is unset or the file is gone, then hands off to
 * appendLine. appendLine writes through the one shared fileWriter and flushes after each line. The
 * file name carries the hour, but a new hour's name is used only when ensureLogFile runs again.
 */
package ch.app

import android.os.Environment
import app.strings.L
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FileLogger @Inject constructor(val hardeningSettings: HardeningSettings) {
    companion object {
        private const val NEWLINE = "\n"
        /**
         * Written once at the top of each newly created file, with a newline on each side, to mark
         * where a new app start begins.
         */
        const private val INIT_MARKER = "${NEWLINE}-------->>> NEW APP INITIALIZATION org.jdeferred.android <<<--------${NEWLINE}"
        const private val FILE_PREFIX = "Logs_storage_"
        private val TIMESTAMP_FORMAT = SimpleDateFormat(L.a(1319), Locale.UK)
        /**
         * Only date and hour go into the file name, so every write in the same hour targets the
         * same file name.
         */
        private val HOUR_FORMAT = SimpleDateFormat("yyyy-MM-dd HH", Locale.UK)
    }
    /**
     * IOException is caught here so construction cannot fail. logFile can then stay unset, and log
     * retries the setup later.
     */
    init {
        try {
            ensureLogFile()
        } catch (e: IOException) {
            "IO Exception: ${e.message}"
        }
    }

    lateinit var logFile: File
    lateinit var fileWriter: FileWriter

    fun createLogFile() =
        File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            FILE_PREFIX + HOUR_FORMAT.format(Date()) + "_" + "org.jdeferred.android" + ".txt"
        )

    fun ensureLogFile() {
        // When the setting is false, logFile is left unset, so log returns without writing
        // anything.
        if(!hardeningSettings.isDebuggerDetectionEnabled) return
        logFile = createLogFile()
        // An existing file is reused as it is, and appendLine opens a writer lazily. For a new
        // file, the old writer is closed before it is replaced, so its handle is not left open.
        if (!logFile.exists()) {
            logFile.createNewFile()
            if (this::fileWriter.isInitialized) fileWriter.close()
            fileWriter = FileWriter(logFile, true)
            appendLine(INIT_MARKER)
        }
    }

    /**
     * If fileWriter is unset, logFile must already be set for the lazy open to work. Flushing
     * after every line puts each entry on disk at once.
     */
    fun appendLine(logValue: String) {
        try {
            // The writer is opened in append mode, so earlier content is kept.
            if (!this::fileWriter.isInitialized) {
                fileWriter = FileWriter(logFile, true);
            }
            // Each entry is "<timestamp> - <value> " followed by a newline, so a space sits before
            // the line break.
            fileWriter.append("${TIMESTAMP_FORMAT.format(Date())} - $logValue $NEWLINE")
            fileWriter.flush()
        } catch (e: IOException) {
            "Exception during save log in file: ${e.message}"
        }
    }

    protected fun finalize() {
        if(!hardeningSettings.isDebuggerDetectionEnabled) return
        try {
            fileWriter.flush()
        } catch (e: IOException) {
            "Exception during flushing writer: ${e.message}"
        }
    }

    fun log(logValue: String) {
        // Setup runs again when the file was never set or has been deleted. If the setting still
        // leaves logFile unset, nothing is written.
        if (!this::logFile.isInitialized || !logFile.exists()) {
            try {
                ensureLogFile()
            } catch (e: IOException) {
                return
            }
            if (!this::logFile.isInitialized) return
        }
        appendLine(logValue)
    }
}
