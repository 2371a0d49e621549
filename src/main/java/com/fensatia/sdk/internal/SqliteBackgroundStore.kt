/*
 * Persists SyncRecords in SQLite table i, with one row per item key. Values are written through
 * the SdkDatabase encoding and encryption helpers. The constructor creates the table if it is
 * missing. save replaces any row with the same key, delete removes a row by its formatted, encoded
 * key, and loadAll decodes each row and drops any row that fails to parse.
 */
package com.fensatia.sdk.internal

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class SqliteBackgroundStore(private val database: SQLiteDatabase) : SyncRecordStore {

    init {
        // Columns: a = item key, b = item bytes, c = state value, d = tag
        database.execSQL("CREATE TABLE IF NOT EXISTS i(a TEXT UNIQUE NOT NULL PRIMARY KEY, b BLOB NOT NULL,c BLOB NOT NULL,d TEXT NOT NULL)")
    }

    override fun loadAll(): List<SyncRecord> {
        val results = ArrayList<SyncRecord>()
        val dispatchResult = database.rawQuery("SELECT * FROM i", null)
        // use closes the cursor even if reading a row throws.
        dispatchResult.use { cursor ->
            while (cursor.moveToNext()) {
                readBackground(cursor)?.let {
                    results.add(it)
                }
            }
        }
        return results
    }

    override fun save(record: SyncRecord) {
        val values = ContentValues()
        SdkDatabase.putEncodedString(values, "a", ItemKeys.format(record.item.key))
        SdkDatabase.putEncryptedBytes(values, "b", record.item.toBytes())
        SdkDatabase.putEncryptedInt(values, "c", record.state.value)
        SdkDatabase.putEncodedString(values, "d", record.tag)
        // 5: replace an existing row with the same key
        database.insertWithOnConflict("i", null, values, 5)
    }

    override fun delete(key: ItemKey) {
        val dispatchResult = ItemKeys.format(key)
        // This must yield the same text that save stores in column a, or no row matches and
        // nothing is deleted.
        database.delete("i", "a = ?", arrayOf(SdkDatabase.encode(dispatchResult)))
    }

    companion object {
        // Rows that cannot be decoded are skipped.
        private fun readBackground(cursor: Cursor): SyncRecord? = try {
            // Column a is not read here; the record's key comes from the item decoded from column
            // b.
            val encryptedBytes = SdkDatabase.readBytes(cursor, "b")
            val encryptedInt = SdkDatabase.readInt(cursor, "c")
            val encodedString = SdkDatabase.readEncodedString(cursor, "d")
            val item = SyncModels.Item.fromBytes(encryptedBytes)
            val state = SyncModels.State.fromValue(encryptedInt)
            SyncRecord(item, state, encodedString)
        } catch (e: RecordFormatException) {
            null
        }
    }
}
