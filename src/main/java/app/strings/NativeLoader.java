/*
 * Starts the reporting thread and native library at most once and forwards the first non-null
 * ReportData to native a. Every entry point goes through the synchronized registerLocked, which
 * records a start time, runs start, and only then forwards a report. A native method cannot be
 * called before its library is loaded.
 */
package app.strings;

import android.app.Application;

public class NativeLoader {
    /**
     * Cleared once in registerLocked and never set back, so start runs at most once.
     */
    private static boolean needsInit = true;
    /**
     * The first forwarded report clears this, and later reports are dropped silently.
     */
    private static boolean pendingRegister = true;
    /**
     * Wall-clock milliseconds of the first registerLocked call; 0 means it has not run yet.
     */
    private static long startTime;

    public static native void a(ReportData report);

    public static native boolean a(Application app);

    static {
        init();
    }

    public static void init() {
        // Unlocked fast path; registerLocked checks the flag again under the lock.
        if (!needsInit) {
            return;
        }
        registerLocked(null);
    }

    public static void register(ReportData report) {
        if (report == null) {
            throw new NullPointerException();
        }
        registerLocked(report);
    }

    private static void forward(ReportData report) {
        a(report);
    }

    private static void start() {
        ErrorReporter.startReporting();
        loadLibrary();
    }

    private static synchronized void registerLocked(ReportData report) {
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        if (needsInit) {
            needsInit = false;
            start();
        }
        // The null report from init returns here, which leaves the single forwarding slot to
        // register.
        if (!pendingRegister || report == null) {
            return;
        }
        pendingRegister = false;
        forward(report);
    }

    private static void loadLibrary() {
        // Builds the 27-char library name at run time: b[15] comes from a constant, and every
        // other element is XORed from one already set.
        char[] b = new char[27];
        b[15] = (char) (0xffffff6d ^ 0xffffff08);
        b[13] = (char) (b[15] ^ 4);
        b[8] = (char) (b[15] ^ 2);
        b[21] = (char) (b[13] ^ 0);
        b[18] = (char) (b[8] ^ 0x15);
        b[7] = (char) (b[21] ^ 0x3e);
        b[24] = (char) (b[21] ^ 0x3e);
        b[14] = (char) (b[13] ^ 0xd);
        b[11] = (char) (b[7] ^ 0x3a);
        b[12] = (char) (b[24] ^ 0x2d);
        b[22] = (char) (b[12] ^ 6);
        b[20] = (char) (b[7] ^ 0x29);
        b[25] = (char) (b[21] ^ 4);
        b[10] = (char) (b[8] ^ 9);
        b[5] = (char) (b[20] ^ 2);
        b[17] = (char) (b[10] ^ 0x1e);
        b[19] = (char) (b[7] ^ 0x36);
        b[0] = (char) (b[24] ^ 0x2c);
        b[16] = (char) (b[19] ^ 0x36);
        b[2] = (char) (b[24] ^ 0x3c);
        b[6] = (char) (b[11] ^ 0);
        b[3] = (char) (b[20] ^ 0x1f);
        b[26] = (char) (b[18] ^ 0x10);
        b[9] = (char) (b[17] ^ 0x15);
        b[4] = (char) (b[19] ^ 0xc);
        b[23] = (char) (b[4] ^ 0);
        b[1] = (char) (b[26] ^ 0xd);
        System.loadLibrary(new String(b).intern());
    }
}
