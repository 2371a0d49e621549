package app.strings;

/**
 * Category 21 in ErrorReporter.buildException.
 */
public class SensorReportException extends ReportException {
    public SensorReportException(String msg) {
        super(msg);
    }
}
