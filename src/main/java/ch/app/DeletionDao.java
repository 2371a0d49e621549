/*
 * Room data-access object for LogEntity rows. The constructor prepares three reusable statements
 * whose SQL comes from StringTable: one insert and two update-or-delete statements that each take
 * one integer. A write runs inside a transaction that is marked successful only if the statement
 * finishes without throwing. A read runs a cursor over a zero-argument query. Every path closes or
 * releases its cursor, query or statement in a finally block.
 */
package ch.app;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.strings.StringTable;

public final class DeletionDao implements LogDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<LogEntity> insertAdapter;
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement deleteByKeyStatement;

    public DeletionDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<LogEntity>(database) {
            @Override
            public String createQuery() {
                return StringTable.get(476);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LogEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDate());
                }

                if (entity.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindBlob(3, entity.getValue());
                }

                statement.bindLong(4, entity.getIteration());
            }
        };
        // A shared statement compiles its SQL once and hands out the same statement while it is
        // not in use, so each acquire must be paired with a release.
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return StringTable.get(462);
            }
        };
        this.deleteByKeyStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return StringTable.get(460);
            }
        };
    }

    /**
     * Binds the iteration to the only placeholder of StringTable entry 462 and runs it in its own
     * transaction; the row count returned by executeUpdateDelete is discarded.
     */
    @Override
    public void deleteOtherIterations(int iteration) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByIdStatement.acquire();
        statement.bindLong(1, (long) iteration);
        this.database.beginTransaction();

        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached and otherwise
            // rolls the change back; the statement is released afterwards so the next caller can
            // reuse it.
            this.database.endTransaction();
            this.deleteByIdStatement.release(statement);
        }

    }

    /**
     * Inserts one entity through the prepared adapter inside its own transaction, which is rolled
     * back if the insert throws.
     */
    @Override
    public void insert(LogEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.insertAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs the zero-argument query from StringTable entry 1593 and returns the first column of the
     * first row, or 0 when the query yields no rows.
     */
    @Override
    public int getMaxIteration() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringTable.get(1593), 0);
        this.database.assertNotSuspendingTransaction();
        int maxIteration = 0;
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            if (cursor.moveToFirst()) {
                maxIteration = cursor.getInt(0);
            }

        } finally {
            cursor.close();
            query.release();
        }

        return maxIteration;
    }

    /**
     * Reads the whole ELS table ordered by date ascending; because date is compared as text, rows
     * with a null date come first, since SQLite sorts NULL lowest.
     */
    @Override
    public List<LogEntity> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ELS ORDER BY date ASC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        List<LogEntity> result;
        try {
            // Column positions are looked up by name once, and getColumnIndexOrThrow throws if any
            // of the four columns is missing.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int iterationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iteration");
            // The list is sized to the row count up front, and an empty table gives an empty list.
            List<LogEntity> entities = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                // isNull is checked first so that a missing date or value becomes null instead of
                // a default value.
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                byte[] value = cursor.isNull(valueIndex) ? null : cursor.getBlob(valueIndex);
                int iteration = cursor.getInt(iterationIndex);
                LogEntity entity = new LogEntity(id, date, value, iteration);
                entities.add(entity);
            }

            result = entities;

            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Follows the same pattern as deleteOtherIterations, but uses StringTable entry 460 and binds
     * the limit to its only placeholder.
     */
    @Override
    public void trimToLimit(int limit) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByKeyStatement.acquire();
        statement.bindLong(1, (long) limit);
        this.database.beginTransaction();

        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByKeyStatement.release(statement);
        }

    }

    /**
     * An empty list means this DAO declares no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
