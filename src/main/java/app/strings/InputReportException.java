package app.strings;

/**
 * Category 28 in ErrorReporter.buildException.
 */
public class InputReportException extends ReportException {
    public InputReportException(String msg) {
        super(msg);
    }
}
