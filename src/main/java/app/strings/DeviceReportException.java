package app.strings;

/**
 * Category 20 in ErrorReporter.buildException.
 */
public class DeviceReportException extends ReportException {
    public DeviceReportException(String msg) {
        super(msg);
    }
}
