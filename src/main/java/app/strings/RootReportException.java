/*
 * Exception type that ErrorReporter.buildException creates when a code's first hex byte is 8.
 */
package app.strings;

public class RootReportException extends ReportException {
    public RootReportException(String msg) {
        super(msg);
    }
}
