package com.fensatia.sdk.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.strings.StringTable;

public final class TimeProvider extends CachedStore<java.lang.String, KeyRecord> {
    private static int flowCounter;
    private static int flowSeed = 1;

    @Override
    public final synchronized void onCreate(SQLiteDatabase database) {
        int i = flowCounter + 9;
        flowSeed = i % 128;
        Cursor cursor = database.rawQuery(StringTable.get(668), null);
        try {
            while (cursor.moveToNext()) {
                KeyRecord record = new KeyRecord();
                record.alias = SdkDatabase.readEncodedString(cursor, "");
                try {
                    record.payload = (java.lang.String) SdkDatabase.dispatch(new java.lang.Object[]{cursor, ""}, -1386037841, 1386037843, (int) java.lang.System.currentTimeMillis());
                    record.extra = (java.lang.String) SdkDatabase.dispatch(new java.lang.Object[]{cursor, ""}, -1386037841, 1386037843, (int) java.lang.System.currentTimeMillis());
                    record.secret = (java.lang.String) SdkDatabase.dispatch(new java.lang.Object[]{cursor, ""}, -1386037841, 1386037843, (int) java.lang.System.currentTimeMillis());
                    record.version = SdkDatabase.readInt(cursor, "");
                    record.flags = SdkDatabase.readInt(cursor, "");
                } catch (TranslatorException e) {
                    // Rows that cannot be read are skipped.
                    continue;
                }
                put(record.alias, record);
                int next = flowSeed + 113;
                flowCounter = next % 128;
            }
            setFlag();
        } catch (Throwable e) {
            cursor.close();
            throw e;
        }
        cursor.close();
        int end = flowSeed + 23;
        flowCounter = end % 128;
        if (end % 2 == 0) {
            return;
        }
        throw null;
    }
}
