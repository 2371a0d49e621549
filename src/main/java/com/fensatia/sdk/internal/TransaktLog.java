/*
 * Static logging front for the SDK: it keeps one Logger, formats messages, and writes them only
 * when that logger reports debug as on. Every lookup goes through resolveLogger to defaultLogger,
 * which installs a NoOpLogger when none is set, so output stays off until setLogger supplies
 * another logger. log and debug combine their string arguments with join and add the TransaktSDK:
 * prefix.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Logger;

import app.strings.StringTable;

public final class TransaktLog {
    private static int counter = 0;
    private static Logger logger;
    private static int seed = 1;

    /**
     * Null or empty input gives an empty string. Otherwise elements are appended with the table
     * string as a separator, and the last element is appended without one.
     */
    public static java.lang.String join(java.lang.String... strArr) {
        StringBuilder stringBuilder = new StringBuilder();
        if ((strArr != null ? 42 : 22) != 22) {
            int count = counter;
            int i = count + 115;
            seed = i % 128;
            int i1 = i % 2;
            if ((strArr.length != 0 ? 1 : 0) != 0) {
                count += 99;
                seed = count % 128;
                int i2 = count % 2;
                int i3 = 0;
                while (i3 < strArr.length - 1) {
                    int i4 = counter + 27;
                    seed = i4 % 128;
                    int i5 = i4 % 2 == 0 ? 0 : 1;
                    if (i5 != 1) {
                        stringBuilder.append(strArr[i3]);
                        stringBuilder.append(StringTable.get(1441));
                        i3 += 5;
                        continue;
                    }
                    stringBuilder.append(strArr[i3]);
                    stringBuilder.append(StringTable.get(1441));
                    i3++;
                }
                stringBuilder.append(strArr[strArr.length - 1]);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * The message text is the joined tags, then " - ", then str. For example, log(4, "failed",
     * "a") passes "a - failed" on, which is written as "TransaktSDK: a - failed" when debug is on.
     */
    public static void log(int i, java.lang.String str, java.lang.String... strArr) {
        logMessage(i, new StringBuilder().append(join(strArr)).append(" - ").append(str).toString());
        int i1 = counter + 83;
        seed = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Setting null makes the next lookup install a NoOpLogger.
     */
    public static void setLogger(Logger logger) {
        int i = counter + 75;
        int i1 = seed = i % 128;
        int i2 = i % 2;
        TransaktLog.logger = logger;
        int i3 = i1 + 77;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? 15 : 87) != 15) {
            return;
        }
        throw null;
    }

    public static java.lang.Object resolveLogger(java.lang.Object[] objArr, int i, int i2, int i3) {
        return defaultLogger(objArr);
    }

    public static void logMessage(int i, java.lang.String str) {
        int i1 = seed + 65;
        counter = i1 % 128;
        int i2 = i1 % 2;
        Logger logger = (Logger) resolveLogger(new java.lang.Object[0], -128660391, 128660391, (int) java.lang.System.currentTimeMillis());
        if ((logger.isDebug() ? 1 : 0) != 0) {
            logger.write(i, "TransaktSDK: ".concat(java.lang.String.valueOf(str)));
            int i3 = counter + 31;
            seed = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    public static Logger getLogger() {
        return (Logger) resolveLogger(new java.lang.Object[0], -128660391, 128660391, (int) java.lang.System.currentTimeMillis());
    }

    private static java.lang.Object defaultLogger(java.lang.Object[] objArr) {
        int i = seed + 109;
        counter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            // Installs the default lazily, so callers never get a null logger from this path.
            if (TransaktLog.logger == null) {
                TransaktLog.logger = new NoOpLogger();
            }
            Logger logger = TransaktLog.logger;
            int i1 = seed + 97;
            counter = i1 % 128;
            int i2 = i1 % 2;
            return logger;
        }
        throw null;
    }

    public static void debug(java.lang.String... strArr) {
        Logger logger = (Logger) resolveLogger(new java.lang.Object[0], -128660391, 128660391, (int) java.lang.System.currentTimeMillis());
        if (logger.isDebug()) {
            // Always writes at level 3, unlike log, which takes the level from the caller.
            logger.write(3, new StringBuilder("TransaktSDK: ").append(join(strArr)).toString());
            int i = seed + 13;
            counter = i % 128;
            int i1 = i % 2;
        }
        int i = seed + 5;
        counter = i % 128;
        int i1 = i % 2;
    }
}
