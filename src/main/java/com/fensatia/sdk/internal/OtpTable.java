package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * The OTP records, table a, kept by SqliteRecordStore under the service ids; a migration
 * re-encrypts the record of every service.
 */
public final class OtpTable implements Migration {
    private final SqliteRecordStore records;

    public OtpTable(SQLiteDatabase database) {
        this.records = new SqliteRecordStore(database);
    }

    public SqliteRecordStore getRecords() {
        return records;
    }

    public void remove(String serviceId) {
        records.remove(serviceId);
    }

    @Override
    public void migrate(DataCipher source, DataCipher target, List<String> serviceIds) {
        records.reencrypt(source, target, serviceIds);
    }
}
