/*
 * Created for null, empty or over-long codes, and for first bytes that have no mapped type.
 */
package app.strings;

public class UnknownReportException extends ReportException {
    public UnknownReportException(String msg) {
        super(msg);
    }
}
