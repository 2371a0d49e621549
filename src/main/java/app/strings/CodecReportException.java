package app.strings;

/**
 * Category 31 in ErrorReporter.buildException.
 */
public class CodecReportException extends ReportException {
    public CodecReportException(String msg) {
        super(msg);
    }
}
