package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

/**
 * Values under text keys: the count, then each key (modified UTF-8) and its value with its id,
 * through ClassRegistry's serializer.
 */
public final class ValueMap implements Streamable {
    public Hashtable<String, Streamable> values = new Hashtable<String, Streamable>();

    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeInt(values.size());
        for (Map.Entry<String, Streamable> entry : values.entrySet()) {
            out.writeUTF(entry.getKey());
            ClassRegistry.registry.write(out, entry.getValue());
        }
    }

    @Override
    public void readFrom(DataInputStream in) throws IOException {
        values = new Hashtable<String, Streamable>();
        for (int count = in.readInt(); count > 0; count--) {
            String key = in.readUTF();
            values.put(key, ClassRegistry.registry.read(in));
        }
    }
}
