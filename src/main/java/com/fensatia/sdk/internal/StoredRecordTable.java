package com.fensatia.sdk.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.strings.StringTable;

public final class StoredRecordTable extends CachedTable<java.lang.String, StoredRecord> {
    private static int flowCounter;
    private static int flowSeed = 1;

    @Override
    public final synchronized void onCreate(SQLiteDatabase database) {
        int i = flowCounter + 9;
        flowSeed = i % 128;
        Cursor cursor = database.rawQuery(StringTable.get(668), null);
        try {
            while (cursor.moveToNext()) {
                StoredRecord record = new StoredRecord();
                record.id = CursorReader.readEncodedString(cursor, "");
                try {
                    record.primaryText = (java.lang.String) CursorReader.readString(new java.lang.Object[]{cursor, ""}, -1386037841, 1386037843, (int) java.lang.System.currentTimeMillis());
                    record.secondaryText = (java.lang.String) CursorReader.readString(new java.lang.Object[]{cursor, ""}, -1386037841, 1386037843, (int) java.lang.System.currentTimeMillis());
                    record.tertiaryText = (java.lang.String) CursorReader.readString(new java.lang.Object[]{cursor, ""}, -1386037841, 1386037843, (int) java.lang.System.currentTimeMillis());
                    record.primaryCount = CursorReader.readInt(cursor, "");
                    record.secondaryCount = CursorReader.readInt(cursor, "");
                } catch (RecordReadException e) {
                    // Rows that cannot be read are skipped.
                    continue;
                }
                put(record.id, record);
                int next = flowSeed + 113;
                flowCounter = next % 128;
            }
            onLoaded();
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
