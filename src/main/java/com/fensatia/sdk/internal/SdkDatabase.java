/*
 * Stores typed values in SQLite columns as encrypted byte arrays and reads them back. Each writer
 * turns its value into bytes: booleans and bytes as one byte, ints as four and longs as eight
 * big-endian bytes, and strings through getBytes. It encrypts them with the shared static
 * DataCipher through putEncryptedBytes and puts the result into ContentValues. Each reader takes
 * the blob from a Cursor column, decrypts it with the cipher current at read time and rebuilds the
 * value from the same layout. initialize swaps that cipher for all later calls. The int and long
 * writers and readString go through dispatch, and the encoded-string helpers pass text through
 * Base64Codec without the cipher.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.strings.StringTable;

/**
 * Utility class for reading and writing database entries in encrypted form via a translator.
 */
public final class SdkDatabase {
    private static int stateA;
    /**
     * Shared by every caller. encrypt and decode are synchronized on the class, so calls into it
     * from different threads do not overlap.
     */
    private static DataCipher translator = new AeadDataCipher(new byte[]{});
    private static int stateB = 1;

    static {
        stateB = (stateA + 61) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }
    }

    public static void putEncryptedBoolean(final ContentValues cv, final String key, final boolean value) {
        stateB = (stateA + 33) % 128;
        byte[] bytes;
        // True is stored as {1} and false as {0}. readBoolean later treats any nonzero first byte
        // as true.
        if (value) {
            stateA = (stateB + 19) % 128;
            bytes = new byte[]{ 1 };
        } else {
            bytes = new byte[]{ 0 };
        }
        putEncryptedBytes(cv, key, bytes);
    }

    public static void putEncryptedString(final ContentValues cv, final String key, final String value) {
        stateA = (stateB + 63) % 128;
        // getBytes uses the platform default charset, as does the new String in readStringEntry,
        // so text round-trips only while that default stays the same. A null value throws
        // NullPointerException here.
        putEncryptedBytes(cv, key, value.getBytes());
        stateB = (stateA + 77) % 128;
    }

    public static void putEncryptedLong(final ContentValues cv, final String key, final long value) {
        dispatch(new Object[]{cv, key, Long.valueOf(value)}, 962811181, -962811181,
                (int) java.lang.System.currentTimeMillis());
    }

    public static void putEncryptedInt(final ContentValues cv, final String key, final int value) {
        dispatch(new Object[]{cv, key, Integer.valueOf(value)}, 544180959, -544180958, value);
    }

    /**
     * The single byte is stored as a one-element array, and readByte reads it back from index 0.
     */
    public static void putEncryptedByte(final ContentValues cv, final String key, final byte value) {
        stateB = (stateA + 3) % 128;
        if (stateB % 2 != 0) {
            putEncryptedBytes(cv, key, new byte[]{ value });
            return;
        }
        final byte[] bytes = new byte[0];
        bytes[0] = value;
        putEncryptedBytes(cv, key, bytes);
    }

    public static void putEncodedString(final ContentValues cv, final String key, final String value) {
        stateB = (stateA + 77) % 128;
        cv.put(key, (String) Base64Codec.dispatch(new Object[]{value.getBytes(), Integer.valueOf(0)},
                1231784890, -1231784890, 0));
        stateB = (stateA + 125) % 128;
    }

    /**
     * Returns whichever cipher initialize last installed, or the default created with the class.
     */
    public static DataCipher getMigrationKeyStorage() {
        stateB = (stateA + 77) % 128;
        final DataCipher current = translator;
        stateB = (stateA + 51) % 128;
        return current;
    }

    // The selector computed from the three numbers picks the int writer (1), the string reader (2) or the long writer.
    public static Object dispatch(Object[] args, int n1, int n2, int n3) {
        // Bit by bit, this expression reduces to n1 + n2, and n3 cancels out. Example: readString
        // passes -1386037841 and 1386037843, which sum to 2; putEncryptedInt's constants sum to 1;
        // putEncryptedLong's sum to 0 and reach default.
        switch (n1 * 221 + n2 * -219 + (~(~n1 | ~n2) | ~(~n3 | n1 | n2)) * 220 + (~(~n3 | n2) | n1) * -440 + (n1 | n2 | n3) * 220) {
            case 1:
                ContentValues cv = (ContentValues) args[0];
                String key = (String) args[1];
                int value = ((Number) args[2]).intValue();
                stateB = (stateA + 89) % 128;
                if (stateB % 2 == 0) {
                    byte[] bytes = new byte[3];
                    bytes[0] = (byte) (value * 79);
                    bytes[1] = (byte) (value / 55);
                    bytes[3] = (byte) (value + 5);
                    bytes[3] = (byte) value;
                    putEncryptedBytes(cv, key, bytes);
                } else {
                    // Big-endian: the value 258 (0x00000102) becomes {0, 0, 1, 2}, which readInt
                    // shifts and adds back to 258.
                    putEncryptedBytes(cv, key, new byte[]{
                            (byte) (value >>> 24),
                            (byte) (value >>> 16),
                            (byte) (value >>> 8),
                            (byte) value
                    });
                }
                stateB = (stateA + 11) % 128;
                return null;
            case 2:
                return readStringEntry(args);
            default:
                ContentValues argCV = (ContentValues) args[0];
                String argKey = (String) args[1];
                // Eight big-endian bytes, mirrored by readLong. For example, 1 becomes seven zero
                // bytes followed by 1.
                long argValue = ((Number) args[2]).longValue();
                stateB = (stateA + 117) % 128;
                putEncryptedBytes(argCV, argKey, new byte[]{
                        (byte) (argValue >>> 56),
                        (byte) (argValue >>> 48),
                        (byte) (argValue >>> 40),
                        (byte) (argValue >>> 32),
                        (byte) (argValue >>> 24),
                        (byte) (argValue >>> 16),
                        (byte) (argValue >>> 8),
                        (byte) argValue
                });
                stateB = (stateA + 35) % 128;
                if (stateB % 2 != 0) {
                    return null;
                }
                throw null;
        }
    }

    public static String encode(String clearString) {
        // Produces the same text that putEncodedString stores, but returns it instead of writing a
        // column.
        stateB = (stateA + 2 + 115) % 128;
        return (String) Base64Codec.dispatch(new Object[]{clearString.getBytes(), 0}, 1231784890, -1231784890, 0);
    }

    private static synchronized byte[] encrypt(byte[] clear) {
        byte[] result;
        stateA = (stateB + 35) % 128;
        final boolean odd = stateA % 2 != 0;
        try {
            if (odd) {
                translator.encrypt(clear);
                throw null;
            }
            result = translator.encrypt(clear);
        } catch (final Exception ex) {
            // Any cipher failure is rethrown as TranslatorException with the original exception's
            // text. Since encrypt declares no checked exceptions, that type is unchecked, and
            // callers get no checked exception to handle.
            throw new TranslatorException("Translator encoding error: " + ex.toString());
        }
        stateA = (stateB + 117) % 128;
        if (stateA % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Not synchronized, unlike encrypt and decode. Reads and writes made after the swap use the
     * new cipher, so data written under the old one is decrypted with the new one.
     */
    public static void initialize(final DataCipher translator) {
        stateA = (stateB + 93) % 128;
        SdkDatabase.translator = translator;
        stateB = (stateA + 37) % 128;
    }

    public static SQLiteDatabase open(Context context) {
        stateB = (stateA + 91) % 128;
        // Mode 0 is Context.MODE_PRIVATE. VACUUM runs on every successful open and rebuilds the
        // database file before it is returned.
        SQLiteDatabase db = context.openOrCreateDatabase(StringTable.get(503), 0, null);
        if (db != null) {
            db.execSQL("VACUUM");
            stateB = (stateA + 117) % 128;
        }
        return db;
    }

    /**
     * Check for a column with the specified name in a database table.
     *
     * @param db         The database to check for columns
     * @param tableName  The name of the table to check
     * @param columnName The name of the column to check for
     * @return Whether the column exists in the given table
     */
    public static boolean hasColumn(final SQLiteDatabase db, final String tableName, final String columnName) {
        final Cursor cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        try {
            while (cursor.moveToNext()) {
                stateB = (stateA + 121) % 128;
                if (stateB % 2 == 0) {
                    final boolean matches = columnName.equals(cursor.getString(cursor.getColumnIndex("name")));
                    int zero = 69 / 0;
                    if (!matches) {
                        continue;
                    }
                } else if (!columnName.equals(cursor.getString(cursor.getColumnIndex("name")))) {
                    continue;
                }
                stateA = (stateB + 51) % 128;
                return true;
            }
            return false;
        } finally {
            // Runs on every exit, including the early return true, so the cursor is always
            // released.
            cursor.close();
        }
    }

    private static Object readStringEntry(Object[] args) {
        Cursor cursor = (Cursor) args[0];
        String key = (String) args[1];
        // args[0] must be a Cursor and args[1] a column name. The decrypted bytes become text with
        // the default charset.
        String result = new String(readBytes(cursor, key));
        stateA = (stateB + 43) % 128;
        if (stateA % 2 == 0) {
            return result;
        }
        throw null;
    }

    private static synchronized byte[] decode(byte[] clear) {
        stateA = (stateB + 69) % 128;
        byte[] decoded;
        try {
            decoded = translator.decrypt(clear);
        } catch (final Exception ex) {
            // Wrapped the same way as encryption failures, so a wrong cipher or corrupted blob
            // surfaces as TranslatorException.
            throw new TranslatorException("Translator decoding error: " + ex.toString());
        }
        stateA = (stateB + 105) % 128;
        return decoded;
    }

    public static byte[] readBytes(final Cursor cursor, final String key) {
        stateA = (stateB + 91) % 128;
        final boolean odd = stateA % 2 != 0;
        // The column must hold a blob written by putEncryptedBytes. It is decrypted with the
        // cipher current at this moment.
        final byte[] stored = cursor.getBlob(cursor.getColumnIndex(key));
        if (!odd) {
            final byte[] decoded = decode(stored);
            stateB = (stateA + 99) % 128;
            if (stateB % 2 != 0) {
                return decoded;
            }
            int zero = 23 / 0;
            return decoded;
        }
        decode(stored);
        throw null;
    }

    public static String readString(final Cursor cursor, final String key) {
        return (String) dispatch(new Object[]{ cursor, key }, -1386037841, 1386037843,
                (int) java.lang.System.currentTimeMillis());
    }

    public static boolean readBoolean(final Cursor cursor, final String key) {
        final byte[] bytes = readBytes(cursor, key);
        boolean result = false;
        // Only the first byte is checked. An empty decrypted array throws
        // ArrayIndexOutOfBoundsException.
        if (bytes[0] != 0) {
            final int state = stateA;
            stateB = (state + 71) % 128;
            result = true;
            stateB = (state + 15) % 128;
        }
        return result;
    }

    public static long readLong(final Cursor cursor, final String key) {
        stateB = (stateA + 105) % 128;
        final byte[] bytes = readBytes(cursor, key);
        // The first byte keeps its sign so it sets the top bits, and the others are masked with
        // 0xff to stop sign extension. Eight 0xFF bytes give -1, and at least eight bytes are
        // required.
        final long result = ((long) bytes[0] << 56) + ((bytes[1] & 0xffL) << 48) + ((bytes[2] & 0xffL) << 40)
                + ((bytes[3] & 0xffL) << 32) + ((bytes[4] & 0xffL) << 24) + ((bytes[5] & 0xffL) << 16)
                + ((bytes[6] & 0xffL) << 8) + (bytes[7] & 0xffL);
        stateA = (stateB + 15) % 128;
        return result;
    }

    public static int readInt(final Cursor cursor, final String key) {
        stateB = (stateA + 19) % 128;
        final byte[] bytes = readBytes(cursor, key);
        // Same scheme with four bytes. {0, 0, 1, 2} gives 258, and {0xFF, 0xFF, 0xFF, 0xFF} gives
        // -1.
        final int result = (bytes[0] << 24) + ((bytes[1] & 0xff) << 16) + ((bytes[2] & 0xff) << 8) + (bytes[3] & 0xff);
        stateA = (stateB + 91) % 128;
        if (stateA % 2 == 0) {
            return result;
        }
        throw null;
    }

    public static byte readByte(final Cursor cursor, final String key) {
        stateA = (stateB + 31) % 128;
        final byte result = readBytes(cursor, key)[0];
        stateB = (stateA + 101) % 128;
        return result;
    }

    public static String readEncodedString(final Cursor cursor, final String key) {
        // Reads a string column rather than a blob and skips the cipher entirely. It is the
        // counterpart of putEncodedString.
        final String result = new String(Base64Codec.decode(cursor.getString(cursor.getColumnIndex(key)), 0));
        stateA = (stateB + 59) % 128;
        return result;
    }

    public static void putEncryptedBytes(final ContentValues cv, final String key, final byte[] bytes) {
        stateB = (stateA + 97) % 128;
        final boolean even = stateB % 2 == 0;
        // The value put into the ContentValues is the encrypted array, not the input. Every typed
        // writer in this class ends here.
        final byte[] encrypted = encrypt(bytes);
        if (!even) {
            cv.put(key, encrypted);
        } else {
            cv.put(key, encrypted);
            int zero = 29 / 0;
        }
        stateB = (stateA + 73) % 128;
        if (stateB % 2 != 0) {
            return;
        }
        throw null;
    }
}
