package app.strings;

/**
 * Category 7 in ErrorReporter.buildException.
 */
public class NetworkReportException extends ReportException {
    public NetworkReportException(String msg) {
        super(msg);
    }
}
