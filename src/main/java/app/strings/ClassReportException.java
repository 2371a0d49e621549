package app.strings;

/**
 * Categories 18 and 19 in ErrorReporter.buildException.
 */
public class ClassReportException extends ReportException {
    public ClassReportException(String msg) {
        super(msg);
    }
}
