package app.strings;

/**
 * Reads one report from ErrorReporter.reportFd and passes it to ErrorReporter.report. A failed or
 * empty read reports nothing.
 */
class ReportThread extends Thread {
    @Override
    public void run() {
        String code = ErrorReporter.readReport();
        if (code != null) {
            ErrorReporter.report(code);
        }
    }
}
