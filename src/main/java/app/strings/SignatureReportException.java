package app.strings;

/**
 * Category 5 in ErrorReporter.buildException.
 */
public class SignatureReportException extends ReportException {
    public SignatureReportException(String msg) {
        super(msg);
    }
}
