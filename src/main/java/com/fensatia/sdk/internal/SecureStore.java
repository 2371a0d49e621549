package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keys, certificates, secrets and values under their aliases, kept by the backend under the
 * store's name as one encrypted form: the number of entries, then each alias and its value, a
 * value being its kind (one byte) and its own stored form. Every change writes the whole form.
 */
public final class SecureStore {
    /** The kinds of value, by the byte written before each. */
    private static final Class<?>[] KINDS = {BytesEntry.class, SecretEntry.class, RsaKeyRecord.class,
            KeyPairEntry.class, CertifiedKeyEntry.class, RecordEntry.class};
    private final StorageBackend backend;
    private final DataCipher cipher;
    private final java.lang.String name;
    private final Map<StoreAlias, StoredValue> entries = new LinkedHashMap<>();

    public SecureStore(StoreConfig config) throws StoreException {
        this.backend = config.backend;
        this.cipher = config.cipher;
        this.name = config.name;
        try {
            byte[] sealed = backend.read(name);
            if (sealed == null) {
                return;
            }
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(cipher.decrypt(sealed)));
            for (int count = in.readInt(); count > 0; count--) {
                StoreAlias key = new StoreAlias(readBytes(in));
                entries.put(key, readValue(in));
            }
        } catch (Exception e) {
            throw new StoreException("Cannot open store " + name, e);
        }
    }

    public synchronized StoredValue get(StoreAlias key) throws StoreException {
        return entries.get(key);
    }

    public synchronized void put(StoreAlias key, StoredValue value) throws StoreException, IOException {
        entries.put(key, value);
        save();
    }

    public synchronized StoredValue remove(StoreAlias key) throws StoreException, IOException {
        StoredValue removed = entries.remove(key);
        if (removed != null) {
            save();
        }
        return removed;
    }

    private void save() throws StoreException, IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(entries.size());
        for (Map.Entry<StoreAlias, StoredValue> entry : entries.entrySet()) {
            writeBytes(out, entry.getKey().bytes);
            writeValue(out, entry.getValue());
        }
        out.flush();
        byte[] sealed;
        try {
            sealed = cipher.encrypt(bytes.toByteArray());
        } catch (Exception e) {
            throw new StoreException("Cannot seal store " + name, e);
        }
        backend.write(name, sealed);
    }

    /** A length (-1 for null) and the bytes. */
    static byte[] readBytes(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        return bytes;
    }

    static void writeBytes(DataOutputStream out, byte[] bytes) throws IOException {
        if (bytes == null) {
            out.writeInt(-1);
            return;
        }
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    /** A value's kind (-1 for null) and its stored form. */
    static StoredValue readValue(DataInputStream in) throws IOException {
        int kind = in.readByte();
        if (kind < 0) {
            return null;
        }
        if (kind >= KINDS.length) {
            throw new IOException("Unknown stored value kind " + kind);
        }
        StoredValue value;
        try {
            value = (StoredValue) KINDS[kind].getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
        value.read(in);
        return value;
    }

    static void writeValue(DataOutputStream out, StoredValue value) throws IOException {
        if (value == null) {
            out.writeByte(-1);
            return;
        }
        for (int kind = 0; kind < KINDS.length; kind++) {
            if (KINDS[kind] == value.getClass()) {
                out.writeByte(kind);
                value.write(out);
                return;
            }
        }
        throw new IOException("No stored form for " + value.getClass().getName());
    }
}
