package app.strings;

/**
 * Categories 9 through 17 in ErrorReporter.buildException.
 */
public class ProcessReportException extends ReportException {
    public ProcessReportException(String msg) {
        super(msg);
    }
}
