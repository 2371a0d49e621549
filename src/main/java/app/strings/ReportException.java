/*
 * Unchecked base type; every result of buildException is one of its subclasses.
 */
package app.strings;

public class ReportException extends RuntimeException {
    public ReportException(String msg) {
        super(msg);
    }
}
