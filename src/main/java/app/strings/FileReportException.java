package app.strings;

/**
 * Category 6 in ErrorReporter.buildException.
 */
public class FileReportException extends ReportException {
    public FileReportException(String msg) {
        super(msg);
    }
}
