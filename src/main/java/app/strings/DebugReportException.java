/*
 * Exception type that ErrorReporter.buildException creates when a code's first hex byte is 2.
 */
package app.strings;

public class DebugReportException extends ReportException {
    public DebugReportException(String msg) {
        super(msg);
    }
}
