package app.strings;

/**
 * Category 27 in ErrorReporter.buildException.
 */
public class ViewReportException extends ReportException {
    public ViewReportException(String msg) {
        super(msg);
    }
}
