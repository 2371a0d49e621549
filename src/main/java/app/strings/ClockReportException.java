package app.strings;

/**
 * Category 32 in ErrorReporter.buildException.
 */
public class ClockReportException extends ReportException {
    public ClockReportException(String msg) {
        super(msg);
    }
}
