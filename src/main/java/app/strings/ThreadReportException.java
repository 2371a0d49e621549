package app.strings;

/**
 * Category 1 in ErrorReporter.buildException.
 */
public class ThreadReportException extends ReportException {
    public ThreadReportException(String msg) {
        super(msg);
    }
}
