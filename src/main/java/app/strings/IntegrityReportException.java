/*
 * Exception type that ErrorReporter.buildException creates when a code's first hex byte is 4.
 */
package app.strings;

public class IntegrityReportException extends ReportException {
    public IntegrityReportException(String msg) {
        super(msg);
    }
}
