/*
 * Contract for appending log text, trimming stored logs and reading entries back.
 */
package ch.app

interface LogStore
{
  fun appendLog(logContent: String)
  suspend fun trimLogs(keepIteration: Int)
  suspend fun getLogEntries(): List<LogEntity>
}
