/*
 * Persists push authentication records in a SQLite table keyed by a pair of challenge values, with
 * every stored value passed through SdkDatabase encoding. The table is created in the constructor,
 * so it exists before any save, find or remove. find returns a record built from the stored JSON,
 * and remove deletes a row only after find has confirmed it exists.
 */
package com.fensatia.sdk.internal

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

internal class PushAuthStore(
    private val database: SQLiteDatabase,
) : PushAuthRepository {

    init {
        createTable()
    }

    private fun createTable() {
        // With ON CONFLICT REPLACE, saving a pair that is already stored replaces the old row
        // instead of failing, so each pair has at most one row.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS "$TABLE_NAME" (
                "$COL_ID" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                "$COL_CHALLENGE_A" TEXT NOT NULL,
                "$COL_CHALLENGE_B" TEXT NOT NULL,
                "$COL_JSON" TEXT NOT NULL,
                UNIQUE($COL_CHALLENGE_A, $COL_CHALLENGE_B) ON CONFLICT REPLACE
            )
        """,
        )
    }

    override fun save(pushAuth: PushAuth) {
        // When the JSON is empty, nothing is written and any earlier row for that pair is left in
        // place.
        if (pushAuth.getJson().isEmpty()) return

        val values = ContentValues().apply {
            SdkDatabase.putEncodedString(this, COL_CHALLENGE_A, pushAuth.getChallengeA())
            // The challenge id is stored as the string form of its value, and remove and find
            // match on that same form.
            SdkDatabase.putEncodedString(this, COL_CHALLENGE_B, pushAuth.getChallengeB().getValue().toString())
            SdkDatabase.putEncodedString(this, COL_JSON, pushAuth.getJson())
        }
        database.insert(TABLE_NAME, null, values)
    }

    override fun remove(challengeA: String, challengeB: ChallengeId) {
        if (find(challengeA, challengeB) != null) {
            database.delete(
                TABLE_NAME,
                """
            $COL_CHALLENGE_A = ? AND $COL_CHALLENGE_B = ?
        """,
                arrayOf(SdkDatabase.encode(challengeA), SdkDatabase.encode(challengeB.getValue().toString())),
            )
        }
    }

    override fun find(challengeA: String, challengeB: ChallengeId): PushAuth? =
        database.rawQuery(
            """
            SELECT
                $COL_JSON
            FROM $TABLE_NAME
            WHERE $COL_CHALLENGE_A = ? AND $COL_CHALLENGE_B = ?
        """,
            arrayOf(
                Base64Codec.encodeToString(challengeA.toByteArray(Charsets.UTF_8), 0),
                Base64Codec.encodeToString(challengeB.getValue().toString().toByteArray(Charsets.UTF_8), 0),
            ),
        ).use {
            // Only the first row is read; the unique pair constraint allows at most one.
            if (it.count > 0) {
                it.moveToFirst()
                val json = SdkDatabase.readEncodedString(it, COL_JSON)
                // Only the JSON comes from the row; both challenge values in the returned record
                // are the caller's arguments.
                PushAuthRecord(challengeA, challengeB, json)
            } else {
                null
            }
        }

    companion object {
        private const val TABLE_NAME = "j"
        private const val COL_ID = "a"
        private const val COL_CHALLENGE_A = "b"
        private const val COL_CHALLENGE_B = "c"
        private const val COL_JSON = "d"
    }
}
