package app.strings;

/**
 * Category 29 in ErrorReporter.buildException.
 */
public class StorageReportException extends ReportException {
    public StorageReportException(String msg) {
        super(msg);
    }
}
