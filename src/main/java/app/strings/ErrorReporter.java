/*
 * Turns short hexadecimal codes into typed ReportException subclasses and passes them to the
 * default uncaught-exception handler. On API 26 and above the exception is logged before it is
 * passed on. buildException chooses the subclass by reading the code's first two characters as a
 * hex byte, and report builds, logs and dispatches it. readReport separately drains text from the
 * descriptor held in reportFd. Loading the class first runs NativeLoader.init, which starts the
 * reporting thread and loads the native library.
 */
package app.strings;

import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ErrorReporter {
    private static final String TAG = "Report";
    /**
     * Raw descriptor number that readReport reads; -1 means none has been set. readReport takes
     * ownership of whatever descriptor it holds.
     */
    static int reportFd = -1;

    static {
        // Calling this again does not restart anything, because registerLocked clears needsInit
        // under its lock, so the start step runs at most once.
        NativeLoader.init();
    }

    /**
     * Maps a code to its exception type by parsing the first two characters as hex, and the full
     * code becomes the message. For example, "05A1" gives 5 and a SignatureReportException, and
     * "1A" gives 26 and a ScreenReportException.
     */
    private static ReportException buildException(String code) {
        ReportException e;
        // Null, empty or longer-than-four codes skip parsing and become an UnknownReportException.
        // Its message is a one-character prefix followed by the code, and a null code appends
        // "null".
        if (code == null || code.isEmpty() || code.length() > 4) {
            char[] b = {(char) (0xffff8c3a ^ 0xffff8c1b)};
            return new UnknownReportException(new String(b).intern() + code);
        }
        // A one-character code makes substring throw, and non-hex leading characters make parseInt
        // throw NumberFormatException. Both exceptions escape to the caller of report.
        switch (Integer.parseInt(code.substring(0, 2), 16)) {
            case 0:
                e = new MemoryReportException(code);
                break;
            case 1:
                e = new ThreadReportException(code);
                break;
            case 2:
                e = new DebugReportException(code);
                break;
            case 3:
                e = new TimingReportException(code);
                break;
            case 4:
                e = new IntegrityReportException(code);
                break;
            case 5:
                e = new SignatureReportException(code);
                break;
            case 6:
                e = new FileReportException(code);
                break;
            case 7:
                e = new NetworkReportException(code);
                break;
            case 8:
                e = new RootReportException(code);
                break;
            // The nine consecutive first bytes 9 through 17 all become a ProcessReportException.
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                e = new ProcessReportException(code);
                break;
            case 18:
            case 19:
                e = new ClassReportException(code);
                break;
            case 20:
                e = new DeviceReportException(code);
                break;
            case 21:
                e = new SensorReportException(code);
                break;
            case 22:
                e = new DebuggerReportException(code);
                break;
            // Shares its type with case 3, so the two first bytes can be told apart only by the
            // message, not by class.
            case 23:
                e = new TimingReportException(code);
                break;
            case 26:
                e = new ScreenReportException(code);
                break;
            case 27:
                e = new ViewReportException(code);
                break;
            case 28:
                e = new InputReportException(code);
                break;
            case 29:
                e = new StorageReportException(code);
                break;
            case 31:
                e = new CodecReportException(code);
                break;
            case 32:
                e = new ClockReportException(code);
                break;
            // Unlisted values such as 24, 25, 30 or anything above 32 give an
            // UnknownReportException carrying the bare code, without the prefix.
            default:
                return new UnknownReportException(code);
        }
        return e;
    }

    /**
     * Starts a new ReportThread on each call, and NativeLoader calls it from its one-time start
     * step.
     */
    public static void startReporting() {
        new ReportThread().start();
    }

    /**
     * Builds the exception and hands it to the default handler on the calling thread without
     * throwing it, so control returns here if the handler returns.
     */
    public static void report(String code) {
        ReportException e = buildException(code);
        if (Build.VERSION.SDK_INT >= 26) {
            // The tag and message are assembled character by character at run time. Each char is
            // XORed from a constant or from an element already set, so the assignments must keep
            // their order.
            char[] b = new char[6];
            b[4] = (char) (0xffffa88b ^ 0xffffa8f9);
            b[3] = (char) (b[4] ^ 0x1d);
            b[1] = (char) (b[4] ^ 0x17);
            b[0] = (char) (b[3] ^ 0x3d);
            b[2] = (char) (b[4] ^ 2);
            b[5] = (char) (b[4] ^ 6);
            String tag = new String(b).intern();
            char[] b2 = new char[9];
            b2[0] = (char) (0xffffdd1e ^ 0xffffdd5b);
            b2[1] = (char) (b2[0] ^ 0x3d);
            b2[5] = (char) (b2[0] ^ 0x2b);
            b2[3] = (char) (b2[1] ^ 0xc);
            b2[6] = (char) (b2[5] ^ 9);
            b2[2] = (char) (b2[6] ^ 0xe);
            b2[8] = (char) (b2[0] ^ 0x65);
            b2[7] = (char) (b2[6] ^ 0x5d);
            b2[4] = (char) (b2[3] ^ 0x1d);
            Log.e(tag, new String(b2).intern(), e);
        }
        // The stack trace the handler sees is the one captured when buildException created the
        // exception.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }

    /**
     * Reads until end of stream or until the accumulated text ends with the terminator. It returns
     * null on any exception or when nothing was read.
     */
    static String readReport() {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            // adoptFd takes ownership of the descriptor, and the auto-close stream closes it when
            // the reader is closed in finally.
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.adoptFd(reportFd);
            ParcelFileDescriptor.AutoCloseInputStream stream = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
            reader = new BufferedReader(new InputStreamReader(stream));
            char[] buffer = new char[1024];
            while (true) {
                int read = reader.read(buffer, 0, 1024);
                // read returns -1 at end of stream, which ends the loop with whatever text has
                // already arrived.
                if (read <= 0) {
                    break;
                }
                builder.append(buffer, 0, read);
                // Only the last character of everything read so far is tested, so a terminator in
                // the middle of a chunk does not end the read.
                String text = builder.toString();
                char[] b = {(char) (0x4359 ^ 0x4378)};
                // the report ends with a terminator character, which is dropped
                if (text.endsWith(new String(b).intern())) {
                    // For example, reading "AB" and then "C" plus the terminator leaves "ABC".
                    builder.setLength(builder.length() - 1);
                    break;
                }
            }
        } catch (Exception e) {
            return null;
        } finally {
            try {
                // If setup failed before the reader was created, reader is still null and close
                // throws; that exception is caught here as well.
                reader.close();
            } catch (Exception e) {
                // ignored
            }
        }
        // An empty report is returned as null, the same as a failure.
        if (builder.length() <= 0) {
            return null;
        }
        return builder.toString();
    }
}
