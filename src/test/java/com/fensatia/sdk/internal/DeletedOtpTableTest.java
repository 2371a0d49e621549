package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeletedOtpTableTest {
    @Test
    public void aTableWrittenBeforeTheFlagsColumnIsUpgradedInPlace() {
        SdkDatabase.initialize(new AeadDataCipher(new byte[16]));
        SQLiteDatabase db = SdkDatabase.open(RuntimeEnvironment.getApplication());
        db.execSQL("DROP TABLE IF EXISTS b");
        db.execSQL("CREATE TABLE b(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB NOT NULL, d BLOB, e BLOB NOT NULL, f BLOB NOT NULL)");
        ContentValues old = new ContentValues();
        SdkDatabase.putEncodedString(old, "b", "alias-1");
        SdkDatabase.putEncryptedString(old, "c", "payload");
        SdkDatabase.putEncryptedString(old, "e", "secret");
        SdkDatabase.putEncryptedInt(old, "f", 2);
        db.insert("b", null, old);

        new DeletedOtpTable(db, new TimeProvider());

        try (Cursor cursor = db.rawQuery("SELECT * FROM b WHERE b = ?", new String[]{SdkDatabase.encode("alias-1")})) {
            assertTrue(cursor.moveToFirst());
            assertEquals(263, SdkDatabase.readInt(cursor, "g"));
            assertEquals("0", SdkDatabase.readString(cursor, "c"));
            assertEquals(2, SdkDatabase.readInt(cursor, "f"));
        }
        db.close();
    }
}
