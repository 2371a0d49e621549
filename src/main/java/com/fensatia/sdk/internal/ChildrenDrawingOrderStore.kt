/*
 * Persists a SmartMessageStatus per message in SQLite table "a", keyed by the category code and
 * the Base64-encoded key and identifier strings. Every lookup, update and delete re-encodes its
 * string arguments the same way insert does, so rows are matched by their stored encoded text.
 * updateStatus and remove first call findStatus and write to the table only when a row is found.
 */
package com.fensatia.sdk.internal

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.fensatia.sdk.smartmessage.SmartMessageStatus

internal class ChildrenDrawingOrderStore(
    private val db: SQLiteDatabase
) : SmartMessageStatusStore {

    /**
     * Runs VACUUM on every construction, before making sure the table exists, so each new store
     * rewrites the whole database file.
     */
    init {
        this.vacuum()
        this.createTable()
    }

    // Table "a": "b" holds the status value, "c" the key's code, "d" and "e" the encoded strings.
    private fun createTable() {
        // The UNIQUE constraint covers only d and e, so inserting an existing key and identifier
        // pair under a different category code replaces the old row instead of adding a second
        // one.
        this.db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS "a" (
                "a" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                "b" INTEGER NOT NULL DEFAULT 0,
                "c" INTEGER NOT NULL,
                "d" TEXT NOT NULL,
                "e" TEXT NOT NULL,
                UNIQUE(d, e) ON CONFLICT REPLACE
            )
        """
        )
    }

    private fun vacuum() {
        this.db.execSQL(
            """
            VACUUM
        """
        )
    }

    override fun updateStatus(
        status: SmartMessageStatus,
        mac: MessageCategory,
        ephemeralPublicKey: String,
        processingIdentifier: String
    ): SmartMessageStatus? {
        // Returns the new status when a matching row was updated. Returns null when findStatus
        // finds no row, and then nothing is written, because this method never inserts.
        val entry: SmartMessageStatus? =
            this.findStatus(mac, ephemeralPublicKey, processingIdentifier)
        val contentVals = ContentValues()

        if (entry != null) {

            contentVals.put("b", status.getValue())

            // The strings must go through the same Base64Codec call as in insert, or the WHERE
            // clause will never match the stored text.
            val selectionArgs: Array<String> = arrayOf(
                mac.code().toString(),
                Base64Codec.encode(ephemeralPublicKey.toByteArray(), 0),
                Base64Codec.encode(processingIdentifier.toByteArray(), 0)
            )

            this.db.update(
                "a",
                contentVals,
                """
            c = ? 
            AND d = ? 
            AND e = ? 
        """,
                selectionArgs
            )

            return status
        }

        return entry
    }

    override fun remove(
        mac: MessageCategory,
        ephemeralPublicKey: String,
        processingIdentifier: String
    ) {
        // The delete runs only after findStatus finds a row, so a call with no match does nothing.
        val entry: SmartMessageStatus? = this.findStatus(mac, ephemeralPublicKey, processingIdentifier)

        if (entry != null) {

            val selectionArgs: Array<String> = arrayOf(
                mac.code().toString(),
                Base64Codec.encode(ephemeralPublicKey.toByteArray(), 0),
                Base64Codec.encode(processingIdentifier.toByteArray(), 0)
            )

            this.db.delete(
                "a",
                """
            c = ? 
            AND d = ? 
            AND e = ? 
        """,
                selectionArgs
            )
        }
    }

    override fun insert(
        status: SmartMessageStatus,
        mac: MessageCategory,
        ephemeralPublicKey: String,
        processingIdentifier: String
    ) {
        // toByteArray turns the strings into UTF-8 bytes before Base64 encoding, so the stored
        // text depends only on the string contents.
        var contentVals = ContentValues()

        contentVals.put("b", status.getValue())
        contentVals.put("c", mac.code())
        contentVals.put("d", Base64Codec.encode(ephemeralPublicKey.toByteArray(), 0))
        contentVals.put("e", Base64Codec.encode(processingIdentifier.toByteArray(), 0))

        this.db.insert(
            "a",
            null,
            contentVals
        )
    }

    override fun findStatus(
        mac: MessageCategory,
        ephemeralPublicKey: String,
        processingIdentifier: String
    ): SmartMessageStatus? {
        val selectionArgs: Array<String> = arrayOf(
            mac.code().toString(),
            Base64Codec.encode(ephemeralPublicKey.toByteArray(), 0),
            Base64Codec.encode(processingIdentifier.toByteArray(), 0)
        )

        // use closes the cursor on both return paths. The unique key and identifier pair lets at
        // most one row match, and only its column b is read.
        return this.db.rawQuery(
            """
            SELECT 
            b 
            FROM a 
            WHERE c = ? 
            AND d = ? 
            AND e = ? 
        """, selectionArgs
        ).use { cursor ->
            if (cursor.getCount() <= 0) {
                return null
            } else {
                cursor.moveToFirst()
                return SmartMessageStatus.fromInteger(cursor.getInt(0))
            }
        }
    }

    companion object
}
