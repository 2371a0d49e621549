package com.fensatia.sdk.internal;

/** Checks a message Vector; Notify is true when it takes the message itself. */
public interface decodeByteArray {
    boolean Notify(java.util.Vector message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException;
}
