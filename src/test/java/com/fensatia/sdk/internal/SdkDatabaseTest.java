package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkDatabaseTest {
    private SQLiteDatabase db;
    private final DataCipher firstKey = new AeadDataCipher(key(1));
    private final DataCipher secondKey = new AeadDataCipher(key(2));

    private static byte[] key(int seed) {
        byte[] key = new byte[32];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) (i * 13 + seed);
        }
        return key;
    }

    @Before
    public void openDatabase() {
        db = SdkDatabase.open(RuntimeEnvironment.getApplication());
        db.execSQL("CREATE TABLE IF NOT EXISTS t(k TEXT, s BLOB, i BLOB, l BLOB, z BLOB)");
        db.delete("t", null, null);
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    private void insertRow() {
        ContentValues values = new ContentValues();
        SdkDatabase.putEncodedString(values, "k", "service-1");
        SdkDatabase.putEncryptedString(values, "s", "seed value");
        SdkDatabase.putEncryptedInt(values, "i", -123456);
        SdkDatabase.putEncryptedLong(values, "l", 1L << 40);
        SdkDatabase.putEncryptedBoolean(values, "z", true);
        db.insert("t", null, values);
    }

    @Test
    public void valuesAreStoredEncryptedAndReadBackUnderTheSameKey() {
        SdkDatabase.initialize(firstKey);
        insertRow();
        try (Cursor cursor = db.rawQuery("SELECT * FROM t WHERE k = ?", new String[]{SdkDatabase.encode("service-1")})) {
            assertTrue(cursor.moveToFirst());
            assertEquals("service-1", SdkDatabase.readEncodedString(cursor, "k"));
            assertEquals("seed value", SdkDatabase.readString(cursor, "s"));
            assertEquals(-123456, SdkDatabase.readInt(cursor, "i"));
            assertEquals(1L << 40, SdkDatabase.readLong(cursor, "l"));
            assertTrue(SdkDatabase.readBoolean(cursor, "z"));
            byte[] stored = cursor.getBlob(cursor.getColumnIndex("s"));
            assertFalse(new String(stored, StandardCharsets.ISO_8859_1).contains("seed value"));
        }
    }

    @Test
    public void rowsWrittenUnderTheOldKeyCannotBeReadUnderTheNewOne() {
        SdkDatabase.initialize(firstKey);
        insertRow();
        SdkDatabase.initialize(secondKey);
        assertEquals(secondKey, SdkDatabase.getMigrationKeyStorage());
        try (Cursor cursor = db.rawQuery("SELECT * FROM t", null)) {
            assertTrue(cursor.moveToFirst());
            assertThrows(TranslatorException.class, () -> SdkDatabase.readString(cursor, "s"));
            SdkDatabase.initialize(firstKey);
            assertArrayEquals("seed value".getBytes(), SdkDatabase.readBytes(cursor, "s"));
        }
    }
}
