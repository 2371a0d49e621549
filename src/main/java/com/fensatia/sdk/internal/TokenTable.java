/*
 * Stores one fingerprint policy code in table "f" and reads it back. Reading falls back to the
 * default when the table is empty and to the configured policy when the stored code can't be
 * decoded. Writes update existing rows or insert the first one, and migration rereads the policy
 * under the old cipher and rewrites it under the new one.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import com.fensatia.sdk.MultifactorConfig.FingerprintPolicy;

import app.strings.StringTable;

// Persists the fingerprint policy code in column "b" of the single-row table "f"
public final class TokenTable implements MultifactorSettingsReadStore, MultifactorSettingsWriteStore, Migration {
   
   private final SQLiteDatabase database;

   public TokenTable(final SQLiteDatabase database) {
      this.database = database;
      // Runs a statement from the string table each time a store is built, so it precedes every
      // query on "f".
      database.execSQL(StringTable.get(1999));
   }

   // Dispatch entry point: args[0] is the store to read the policy from
   public static java.lang.Object readPolicy(java.lang.Object[] args, int key, int keyComplement, int identity) {
      // Only args[0] is used; the three int arguments are ignored.
      return ((TokenTable) args[0]).getFingerprintPolicy();
   }

   private boolean hasRows() {
      final Cursor cursor = this.database.rawQuery("SELECT * FROM f", null);
      final int count = cursor.getCount();
      cursor.close();
      return count != 0;
   }

   @Override
   public final FingerprintPolicy getFingerprintPolicy() {
      FingerprintPolicy policy = com.fensatia.sdk.MultifactorConfig.DEFAULT_FINGERPRINT_POLICY;
      final Cursor cursor = this.database.rawQuery("SELECT * FROM f", null);
      try {
         if (cursor.moveToFirst()) {
            // Only the first row is read; an IllegalArgumentException from reading or decoding
            // column "b" is caught below.
            policy = FingerprintPolicy.fromCode(SdkDatabase.readInt(cursor, "b"));
         }
      } catch (IllegalArgumentException e) {
         // An unusable stored value falls back to the configured policy
         policy = loadPolicy();
      } finally {
         cursor.close();
      }
      return policy;
   }

   private static com.fensatia.sdk.MultifactorConfig.FingerprintPolicy loadPolicy() {
      return ConnectionManager.setLayoutAnimation().getMultifactorConfig().getFingerprintPolicy();
   }

   @Override
   public final void setFingerprintPolicy(FingerprintPolicy policy) {
      final ContentValues contentValues = new ContentValues();
      int code = policy.getCode();
      SdkDatabase.dispatch(new java.lang.Object[]{contentValues, "b", code}, 544180959, -544180958, code);
      if (this.hasRows()) {
         // A null where clause updates every row; 5 is SQLiteDatabase.CONFLICT_REPLACE.
         this.database.updateWithOnConflict("f", contentValues, null, null, 5);
      } else {
         this.database.insertWithOnConflict("f", null, contentValues, 5);
      }
   }

   @Override
   public final void migrate(DataCipher previousScope, DataCipher nextScope, List<java.lang.String> deviceIds) {
      // The read follows initializing with previousScope and the write follows initializing with
      // nextScope; swapping these steps would read and write under the same setting.
      SdkDatabase.initialize(previousScope);
      FingerprintPolicy policy = this.getFingerprintPolicy();
      SdkDatabase.initialize(nextScope);
      this.setFingerprintPolicy(policy);
   }

   @Override
   public final boolean isFingerprintPolicyChanged() {
      FingerprintPolicy storedPolicy = this.getFingerprintPolicy();
      FingerprintPolicy configuredPolicy = loadPolicy();
      // Enum identity comparison; an undecodable stored code already yields the configured policy,
      // so it reports no change.
      return storedPolicy != configuredPolicy;
   }
}
