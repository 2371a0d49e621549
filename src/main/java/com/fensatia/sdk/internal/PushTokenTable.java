/*
 * Keeps string pairs in one SQLite table through SdkDatabase helpers: put encodes the key and
 * encrypts the value, get looks a row up by the encoded key, and remove deletes by it. The
 * version-store methods map a service id to its version. migrate reads each listed key after
 * SdkDatabase.initialize(source), then calls initialize(target) and writes the buffered values
 * back, so every value is rewritten under the target setup.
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
 * Key-value store in SQLite table e: column b holds the encoded key, column c the encrypted value.
 * The constructor runs a fixed statement from StringTable each time the store is opened. It is the
 * services' version store: the key is the service id.
 */
public final class PushTokenTable implements VersionStore, Migration {
   // Control-flow counters: counter always stays even and seed always odd.
   private static int counter;
   private static int seed = 1;
   private final SQLiteDatabase database;

   public PushTokenTable(SQLiteDatabase database) {
      this.database = database;
      database.execSQL(StringTable.get(837));
   }

   public final void remove(java.lang.String key) {
      int step = seed + 89;
      counter = step % 128;
      int parity = step % 2;
      // Matches on the encoded key, since keys are stored only in encoded form; an absent key
      // deletes nothing.
      database.delete("e", "b = ?", new java.lang.String[]{SdkDatabase.encode(key)});
      int nextStep = counter + 109;
      seed = nextStep % 128;
      int nextParity = nextStep % 2;
   }

   public final void put(java.lang.String key, java.lang.String value) {
      ContentValues values = new ContentValues();
      SdkDatabase.putEncodedString(values, "b", key);
      SdkDatabase.putEncryptedString(values, "c", value);
      // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that conflicts with an
      // existing one replaces it instead of failing.
      database.insertWithOnConflict("e", null, values, 5);
      int step = counter + 107;
      seed = step % 128;
      int parity = step % 2;
   }

   @Override
   public final java.lang.String getVersion(java.lang.String serviceId) {
      // An absent service id reads as an empty string rather than null.
      java.lang.String version = get(serviceId);
      return version != null ? version : "";
   }

   @Override
   public final void setVersion(java.lang.String serviceId, java.lang.String version) {
      put(serviceId, version);
   }

   /**
    * Returns null when no row has the encoded key; otherwise the value of column c is read by
    * SdkDatabase.dispatch and cast to String.
    */
   public final java.lang.String get(java.lang.String key) {
      int step = counter + 53;
      seed = step % 128;
      int parity = step % 2;
      Cursor cursor = database.rawQuery("SELECT * FROM e WHERE b = ?",
            new java.lang.String[]{SdkDatabase.encode(key)});
      int readStep;
      java.lang.String value;
      try {
         if (!cursor.moveToFirst()) {
            return null;
         }
         readStep = counter + 5;
         seed = readStep % 128;
         value = (java.lang.String) SdkDatabase.dispatch(new java.lang.Object[]{cursor, "c"},
               -1386037841, 1386037843, (int) java.lang.System.currentTimeMillis());
      } catch (Throwable e) {
         // Any throwable, checked or not, leaves get unchanged through rethrow, and the cursor is
         // closed on every path.
         throw rethrow(e);
      } finally {
         cursor.close();
      }
      if (readStep % 2 == 0) {
         // never taken: counter is always even here
         int trap = 32 / 0;
      }
      int doneStep = counter + 33;
      seed = doneStep % 128;
      int doneParity = doneStep % 2;
      return value;
   }

   @Override
   public final void migrate(DataCipher source, DataCipher target, List<java.lang.String> keys) {
      // Reads run under the source setup and writes under the target one, so every value is
      // buffered in a map before the switch.
      SdkDatabase.initialize(source);
      Map<java.lang.String, java.lang.String> values = new HashMap<>();
      Iterator<java.lang.String> iterator = keys.iterator();
      int step = seed + 7;
      counter = step % 128;
      int parity = step % 2;
      while (iterator.hasNext()) {
         java.lang.String name = iterator.next();
         // Keys with no row are skipped; a key listed twice ends up once in the map.
         if (get(name) != null) {
            int putStep = seed + 71;
            counter = putStep % 128;
            if (putStep % 2 == 0) {
               values.put(name, get(name));
               continue;
            }
            values.put(name, get(name));
            // never taken: seed is always odd here
            int trap = 39 / 0;
         }
      }
      SdkDatabase.initialize(target);
      Iterator<Map.Entry<java.lang.String, java.lang.String>> entries = values.entrySet().iterator();
      int writeStep = counter + 115;
      seed = writeStep % 128;
      int writeParity = writeStep % 2;
      while (entries.hasNext()) {
         Map.Entry<java.lang.String, java.lang.String> entry = entries.next();
         put(entry.getKey(), entry.getValue());
      }
   }

   /**
    * Throws its argument without wrapping through the unchecked generic cast; the declared
    * RuntimeException return only lets callers write throw rethrow(e).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
