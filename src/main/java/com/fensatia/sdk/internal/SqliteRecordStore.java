/*
 * Stores OtpConfig records in an SQLite table with one row per key, writing each field to its own
 * column through SdkDatabase helpers. The constructor runs init, which executes a stored SQL
 * statement and then ensureColumn. save writes a row, load reads it back into a new OtpConfig,
 * find wraps load's result, and remove deletes by key. reencrypt calls SdkDatabase.initialize with
 * the old cipher before loading the listed records and with the new cipher before saving them.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.strings.StringTable;

/**
 * Keeps records in table "a", keyed by column "b".
 */
public final class SqliteRecordStore {
   private final SQLiteDatabase db;
   private static int flowCounter = 1;
   private static int sessionCounter = 0;

   public SqliteRecordStore(SQLiteDatabase db) {
      this.db = db;
      init();
   }

   private void createTableA() {
      int step = sessionCounter + 53;
      flowCounter = step % 128;
      boolean even = step % 2 == 0;
      db.execSQL(StringTable.get(2066));
      if (!even) {
         return;
      }
      throw null;
   }

   /**
    * Loads every listed record with the old cipher, then saves it again with the new one.
    */
   public static Object runSync(Object[] args, int methodKey, int keyCheck, int noise) {
      SqliteRecordStore store = (SqliteRecordStore) args[0];
      DataCipher oldCipher = (DataCipher) args[1];
      DataCipher newCipher = (DataCipher) args[2];
      List<?> keys = (List<?>) args[3];
      // All loads finish before initialize switches ciphers, so every record is read under the old
      // cipher and written under the new one.
      SdkDatabase.initialize(oldCipher);
      // A key listed twice is loaded twice but saved once, because the map keeps one entry per
      // key.
      Map<String, OtpConfig> records = new HashMap<>();
      Iterator<?> keyIterator = keys.iterator();
      int step = flowCounter + 15;
      sessionCounter = step % 128;
      while (keyIterator.hasNext()) {
         String key = (String) keyIterator.next();
         // A key with no row yields an empty OtpConfig, which the second loop then saves as a
         // new row.
         records.put(key, store.load(key));
      }
      SdkDatabase.initialize(newCipher);
      Iterator<Map.Entry<String, OtpConfig>> entryIterator = records.entrySet().iterator();
      step = sessionCounter + 109;
      flowCounter = step % 128;
      while (entryIterator.hasNext()) {
         int next = sessionCounter + 115;
         flowCounter = next % 128;
         Map.Entry<String, OtpConfig> entry = entryIterator.next();
         store.save(entry.getKey(), entry.getValue());
      }
      return null;
   }

   /**
    * Adds column "m" when the table lacks it and fills it with 0.
    */
   private void ensureColumn() {
      int step = sessionCounter + 123;
      flowCounter = step % 128;
      boolean even = step % 2 == 0;
      try {
         // The column check, ALTER and update share one transaction. endTransaction in finally
         // commits only if setTransactionSuccessful was reached and rolls back otherwise.
         db.beginTransaction();
         if (even) {
            SdkDatabase.hasColumn(db, "a", "m");
            throw null;
         }
         if (!SdkDatabase.hasColumn(db, "a", "m")) {
            db.execSQL("ALTER TABLE a ADD COLUMN m BLOB");
            ContentValues values = new ContentValues();
            SdkDatabase.dispatch(new Object[]{values, "m", 0L}, 962811181, -962811181,
                  (int) java.lang.System.currentTimeMillis());
            // The null where clause updates every existing row with the values filled by dispatch,
            // so older rows get a value in the new column.
            db.updateWithOnConflict("a", values, null, null, 5);
            int next = sessionCounter + 115;
            flowCounter = next % 128;
         }
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
   }

   private void init() {
      int step = sessionCounter + 95;
      flowCounter = step % 128;
      boolean odd = step % 2 != 0;
      // The table statement must run before ensureColumn, which inspects and alters table a.
      createTableA();
      ensureColumn();
      if (odd) {
         int next = sessionCounter + 31;
         flowCounter = next % 128;
         if (next % 2 != 0) {
            return;
         }
         throw null;
      }
      throw null;
   }

   public final void save(String key, OtpConfig record) {
      ContentValues values = new ContentValues();
      // load and remove find rows by SdkDatabase.encode(key), so a record is found again only if this
      // column holds that same value.
      SdkDatabase.putEncodedString(values, "b", key);
      SdkDatabase.putEncryptedBytes(values, "c", record.seed);
      SdkDatabase.putEncryptedBytes(values, "d", record.counter);
      SdkDatabase.putEncryptedBoolean(values, "e", record.pinEnabled);
      SdkDatabase.dispatch(new Object[]{values, "f", record.pinTimeout}, 962811181, -962811181,
            (int) java.lang.System.currentTimeMillis());
      SdkDatabase.putEncryptedString(values, "g", record.displayName);
      SdkDatabase.putEncryptedByte(values, "h", record.length);
      int firstInt = record.constraints;
      SdkDatabase.dispatch(new Object[]{values, "i", firstInt}, 544180959, -544180958, firstInt);
      SdkDatabase.dispatch(new Object[]{values, "j", record.ttl}, 962811181, -962811181,
            (int) java.lang.System.currentTimeMillis());
      int secondInt = record.otpType;
      SdkDatabase.dispatch(new Object[]{values, "k", secondInt}, 544180959, -544180958, secondInt);
      int thirdInt = record.timeStep;
      SdkDatabase.dispatch(new Object[]{values, "l", thirdInt}, 544180959, -544180958, thirdInt);
      SdkDatabase.dispatch(new Object[]{values, "m", record.createdAt}, 962811181, -962811181,
            (int) java.lang.System.currentTimeMillis());
      // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that hits a uniqueness
      // conflict is replaced instead of the insert failing.
      db.insertWithOnConflict("a", null, values, 5);
      int step = sessionCounter + 31;
      flowCounter = step % 128;
   }

   public final RecordResult find(String key) {
      // Because load never returns null, a missing key still gives a RecordResult around a default
      // OtpConfig.
      RecordEntry entry = new RecordEntry(load(key));
      RecordResult result = new RecordResult(entry);
      int step = sessionCounter + 117;
      flowCounter = step % 128;
      if (step % 2 != 0) {
         return result;
      }
      throw null;
   }

   public final void remove(String key) {
      int step = sessionCounter + 95;
      flowCounter = step % 128;
      // Deletes every row whose column b equals the encoded key. If no row matches, nothing
      // changes.
      db.delete("a", "b = ?", new String[]{SdkDatabase.encode(key)});
      int next = sessionCounter + 117;
      flowCounter = next % 128;
      if (next % 2 != 0) {
         return;
      }
      int trap = 43 / 0;
   }

   public final OtpConfig load(String key) {
      Cursor cursor = db.rawQuery("SELECT * FROM a WHERE b = ?", new String[]{SdkDatabase.encode(key)});
      // A missing key never yields null. The caller gets an OtpConfig with every field at its
      // default.
      OtpConfig record = new OtpConfig();
      try {
         // Only the first matching row is read, and the column names must match those used in
         // save.
         if (cursor.moveToFirst()) {
            int step = flowCounter + 119;
            sessionCounter = step % 128;
            record.seed = SdkDatabase.readBytes(cursor, "c");
            record.counter = SdkDatabase.readBytes(cursor, "d");
            record.pinEnabled = SdkDatabase.readBoolean(cursor, "e");
            record.pinTimeout = SdkDatabase.readLong(cursor, "f");
            record.displayName = (String) SdkDatabase.dispatch(new Object[]{cursor, "g"}, -1386037841, 1386037843,
                  (int) java.lang.System.currentTimeMillis());
            record.length = SdkDatabase.readByte(cursor, "h");
            record.constraints = SdkDatabase.readInt(cursor, "i");
            record.ttl = SdkDatabase.readLong(cursor, "j");
            record.otpType = SdkDatabase.readInt(cursor, "k");
            record.timeStep = SdkDatabase.readInt(cursor, "l");
            record.createdAt = SdkDatabase.readLong(cursor, "m");
         }
      } finally {
         // Closing in finally releases the cursor even when a read throws.
         cursor.close();
      }
      int done = flowCounter + 11;
      sessionCounter = done % 128;
      return record;
   }

   public final void reencrypt(DataCipher oldCipher, DataCipher newCipher, List<String> keys) {
      try {
         // The last argument is this store's identity hash code, obtained through reflection on
         // System.identityHashCode.
         runSync(new Object[]{this, oldCipher, newCipher, keys}, -933763420, 933763420,
               ((Integer) Class.forName("java.lang.System")
                     .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
      } catch (Throwable thrown) {
         // The caller sees the original exception type rather than a wrapper. The throw keyword
         // only satisfies the compiler, since sneakyThrow never returns normally.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Rethrows any throwable without wrapping it.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
