/*
 * Each object is written as a four-byte big-endian type id followed by its own writeTo bytes.
 * Reading maps the id back to a class through the registry, instantiates it and calls readFrom.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.strings.StringTable;

/**
 * Reads and writes Streamable objects tagged with an int type id. The reading and
 * writing sides must register the same id-to-class pairs.
 */
public final class ObjectSerializer {

    public BidirectionalTable registry;

    {
        registry = new BidirectionalTable();
    }

    public final java.lang.Class register(int type, java.lang.Class clazz) {
        return (java.lang.Class) registry.put(Integer.valueOf(type), clazz);
    }

    public final Streamable read(DataInputStream in) throws IOException {
        int classId = in.readInt();

        java.lang.Class objectClass = (java.lang.Class) registry.getValue(Integer.valueOf(classId));

        // An unknown id stops reading with a RuntimeException rather than an IOException, so
        // callers that catch only IOException will not handle it.
        if (objectClass == null) {
            java.lang.String classIdString = java.lang.String.valueOf(classId);
            java.lang.String encrypted =
                    StringTable.get(184).concat(classIdString);

            throw new RuntimeException(encrypted);
        }

        Streamable instance;

        try {
            // Class.newInstance needs an accessible no-argument constructor; any failure is
            // rethrown as an IOException that carries only the message.
            instance = (Streamable) objectClass.newInstance();
        } catch (Exception e) {
            java.lang.String message = e.getMessage();
            throw new IOException(message);
        }

        instance.readFrom(in);

        return instance;
    }

    public final void write(DataOutputStream out, Streamable instance) throws IOException {
        java.lang.Class clazz = instance.getClass();
        // The lookup uses the runtime class, so a subclass needs its own registration even when
        // its parent is registered.
        Integer classObjectId = (Integer) registry.getKey(clazz);

        if (classObjectId == null) {
            java.lang.String className = clazz.getName();
            java.lang.String builder = "Please register Externalizable class: " + className;

            throw new RuntimeException(builder);
        }

        out.writeInt(classObjectId.intValue());
        instance.writeTo(out);
    }
}
