package com.fensatia.sdk.internal;

/**
 * A message handler over a check (VectorFilter is one). getDrawableState hands a message on: it
 * returns the message for the next handler.
 */
public class getSecureData {
    protected final decodeByteArray check;

    public getSecureData(decodeByteArray check) {
        this.check = check;
    }

    public java.lang.Object getDrawableState(java.lang.Object message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        return message;
    }
}
