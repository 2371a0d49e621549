package app.strings;

/**
 * Category 0 in ErrorReporter.buildException.
 */
public class MemoryReportException extends ReportException {
    public MemoryReportException(String msg) {
        super(msg);
    }
}
