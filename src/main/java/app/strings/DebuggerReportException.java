package app.strings;

/**
 * Category 22 in ErrorReporter.buildException.
 */
public class DebuggerReportException extends ReportException {
    public DebuggerReportException(String msg) {
        super(msg);
    }
}
