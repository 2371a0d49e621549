package app.strings;

/**
 * Categories 3 and 23 in ErrorReporter.buildException.
 */
public class TimingReportException extends ReportException {
    public TimingReportException(String msg) {
        super(msg);
    }
}
