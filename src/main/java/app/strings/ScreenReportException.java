package app.strings;

/**
 * Category 26 in ErrorReporter.buildException.
 */
public class ScreenReportException extends ReportException {
    public ScreenReportException(String msg) {
        super(msg);
    }
}
