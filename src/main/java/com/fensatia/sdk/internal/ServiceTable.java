package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The service store, table k: column b holds the encoded service id, c the label, d the host,
 * e the port and f the access key, each encrypted; an absent label, host or key is a NULL column.
 */
public final class ServiceTable {
    private final SQLiteDatabase database;

    public ServiceTable(SQLiteDatabase database) {
        this.database = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS k(b TEXT UNIQUE NOT NULL PRIMARY KEY, c BLOB, d BLOB, e BLOB NOT NULL, f BLOB)");
    }

    /**
     * The ids of every stored service, in insertion order.
     */
    public List<String> getServiceIds() {
        List<String> ids = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT b FROM k ORDER BY rowid", null);
        try {
            while (cursor.moveToNext()) {
                ids.add(SdkDatabase.readEncodedString(cursor, "b"));
            }
        } finally {
            cursor.close();
        }
        return ids;
    }

    /**
     * Every stored service as the server's service messages describe one: its id, and its label,
     * host and port as the endpoint's name, hostname and port. No version is stored, so none is
     * given. A row the current cipher cannot read throws StoreException.
     */
    public List<ServiceInfo> getServices() throws StoreException {
        List<ServiceInfo> services = new ArrayList<>();
        try {
            for (String serviceId : getServiceIds()) {
                ServiceProfile profile = get(serviceId);
                ServiceInfo service = new ServiceInfo();
                service.id = serviceId;
                if (profile != null) {
                    service.name = profile.label;
                    service.hostname = profile.host;
                    service.port = profile.port;
                }
                services.add(service);
            }
        } catch (TranslatorException e) {
            throw new StoreException("Service store unreadable", e);
        }
        return services;
    }

    /**
     * The profile to store for a service the server describes: the stored one (or a new one for
     * its id), its label, host and port taken from the service's endpoint when it names one. The
     * access key stays as stored.
     */
    public ServiceProfile profileFor(ServiceInfo service) {
        ServiceProfile profile = get(service.id);
        if (profile == null) {
            profile = new ServiceProfile();
            profile.serviceId = service.id;
        }
        if (service.hostname != null) {
            profile.label = service.name;
            profile.host = service.hostname;
            profile.port = service.port;
        }
        return profile;
    }

    /**
     * The stored profile, or null when the id has none. A row the current cipher cannot read
     * throws TranslatorException.
     */
    public ServiceProfile get(String serviceId) {
        Cursor cursor = database.rawQuery("SELECT * FROM k WHERE b = ?", new String[]{SdkDatabase.encode(serviceId)});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ServiceProfile profile = new ServiceProfile();
            profile.serviceId = serviceId;
            profile.label = readNullableString(cursor, "c");
            profile.host = readNullableString(cursor, "d");
            profile.port = SdkDatabase.readInt(cursor, "e");
            profile.accessKey = readNullableBytes(cursor, "f");
            return profile;
        } finally {
            cursor.close();
        }
    }

    /**
     * Saving a profile whose id is already stored replaces that row.
     */
    public void save(ServiceProfile profile) {
        ContentValues values = new ContentValues();
        SdkDatabase.putEncodedString(values, "b", profile.serviceId);
        if (profile.label != null) {
            SdkDatabase.putEncryptedString(values, "c", profile.label);
        }
        if (profile.host != null) {
            SdkDatabase.putEncryptedString(values, "d", profile.host);
        }
        SdkDatabase.putEncryptedInt(values, "e", profile.port);
        if (profile.accessKey != null) {
            SdkDatabase.putEncryptedBytes(values, "f", profile.accessKey);
        }
        database.insertWithOnConflict("k", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void remove(String serviceId) {
        database.delete("k", "b = ?", new String[]{SdkDatabase.encode(serviceId)});
    }

    private static String readNullableString(Cursor cursor, String column) {
        return cursor.isNull(cursor.getColumnIndex(column)) ? null : SdkDatabase.readString(cursor, column);
    }

    private static byte[] readNullableBytes(Cursor cursor, String column) {
        return cursor.isNull(cursor.getColumnIndex(column)) ? null : SdkDatabase.readBytes(cursor, column);
    }
}
