package ch.app

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Logging service that writes log entries into the persistent database asynchronously.
 *
 * Old logs are trimmed once a fixed number of writes has been exceeded.
 * Writes are performed on the IO dispatcher.
 */
internal class LogsService @Inject constructor(
    private val logsDao: LogDao,
    val encryptionService: EncryptionService,
    val logsCoroutineScopeProvider: CoroutineScopeProvider2,
    private val logsToFileService: FileLogger,
    private val hardeningSettings: HardeningSettings
) : LogStore {

    companion object {
        /** Limit passed to the DAO when trimming the stored logs. */
        private const val MAX_LOGS = 7000

        /** Number of writes between trim operations. */
        private const val TRIM_THRESHOLD = 1000
    }

    /** Maintains the iteration number assigned to the current app execution. */
    private var sequenceNumber: Int = 0

    /** Tracks how many entries have been written since the last trim. */
    private var writeCount = AtomicInteger(0)

    /** Startup job that assigns [sequenceNumber]; appends wait for it before writing. */
    private val initJob: Job

    /**
     * Runs once per instance. With a stored maximum iteration of 4, this run logs as 5, and the
     * trim keeps only iteration 4.
     */
    init {
        initJob = logsCoroutineScopeProvider()
            .launch(Dispatchers.IO) {
                sequenceNumber = logsDao.getMaxIteration() + 1
                trimLogs(sequenceNumber - 1)
            }
    }

    /**
     * Appends a log entry to the database using a background thread.
     * Automatically trims old logs if the write count exceeds [TRIM_THRESHOLD].
     *
     * @param logContent The full log message to persist.
     */
    override fun appendLog(logContent: String) {
        // Each append launches its own IO coroutine, so entries from separate calls are not
        // guaranteed to be inserted in call order.
        logsCoroutineScopeProvider().launch(Dispatchers.IO) {
            initJob.join()
            logsDao.insert(
                LogEntity(
                    date = formatTimestamp(),
                    value = encryptionService.encrypt(logContent.toByteArray(Charsets.UTF_8)),
                    iteration = sequenceNumber
                )
            )
            // The file logger receives the original message text, and only while debugger
            // detection is enabled.
            if (hardeningSettings.isDebuggerDetectionEnabled) {
                logsToFileService.log(logContent)
            }

            // Trimming happens on the 1001st write since the last reset and cuts the store to
            // MAX_LOGS. The counter resets only after the trim has run.
            if (writeCount.incrementAndGet() > TRIM_THRESHOLD) {
                trimLogs()
                writeCount.set(0)
            }
        }
    }

    /**
     * Deletes all log entries that are not part of the given iteration number.
     *
     * @param keepIteration The iteration number whose logs should be preserved.
     */
    override suspend fun trimLogs(keepIteration: Int) {
        logsDao.deleteOtherIterations(keepIteration)
    }

    /**
     * Retrieves all stored log entries from the database.
     *
     * @return A list of [LogEntity] objects.
     */
    override suspend fun getLogEntries(): List<LogEntity> {
        return logsDao.getAll()
    }

    /**
     * Generates a formatted timestamp string for log entries.
     *
     * @return The timestamp in the format `dd-MM-yyyy HH:mm:ss:SSSZ`.
     */
    private fun formatTimestamp(): String {
        // A new formatter is built on every call because SimpleDateFormat is not thread-safe and
        // appends run concurrently. Locale.US keeps the digits ASCII, and Z adds the offset, e.g.
        // +0100.
        return SimpleDateFormat("dd-MM-yyyy HH:mm:ss:SSSZ", Locale.US).format(Date())
    }

    /**
     * Trims the stored logs using the [MAX_LOGS] limit.
     */
    private fun trimLogs() {
        logsDao.trimToLimit(MAX_LOGS)
    }
}
