/*
 * Obtains the runtime's sun.misc.Unsafe instance by reflection and records which of two method
 * sets it offers: one working on raw addresses, one on array objects. It also works out the
 * byte-array base offset and the offset of a Buffer field named by a string table entry, using -1
 * for either one that is unavailable. The byte helpers call Unsafe directly, so callers check
 * isAlignedAccess first; with no Unsafe they would throw NullPointerException.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

import app.strings.StringTable;

final class UnsafeAccess {

    /**
     * Declared before the static block, so it is already set when that block reads it; Java runs
     * static initializers in textual order.
     */
    private static final sun.misc.Unsafe UNSAFE = getUnsafe();
    private static final boolean MEMORY_ACCESS;
    private static final boolean ALIGNED_ACCESS;
    private static final long BYTE_ARRAY_BASE_OFFSET;
    private static final long BUFFER_ADDRESS_OFFSET;

    static {
        MEMORY_ACCESS = checkMemoryMethods();
        ALIGNED_ACCESS = checkArrayMethods();
        // Element i of a byte array lies at this offset plus i, which is the offset form getByte,
        // putByte and getLong take.
        BYTE_ARRAY_BASE_OFFSET = ALIGNED_ACCESS ? UNSAFE.arrayBaseOffset(byte[].class) : -1;

        Field bufferAddressField = findField(Buffer.class, StringTable.get(1159));
        BUFFER_ADDRESS_OFFSET = (bufferAddressField != null && UNSAFE != null) ? UNSAFE.objectFieldOffset(bufferAddressField) : -1;
    }

    public static boolean isMemoryAccessSupported() {
        return MEMORY_ACCESS;
    }

    private static boolean checkMemoryMethods() {
        if (UNSAFE == null) {
            return false;
        }

        try {
            Class clazz = UNSAFE.getClass();
            // getMethod throws when any listed signature is missing, and the catch turns that into
            // false, so the flag is true only when every one exists.
            clazz.getMethod("objectFieldOffset", Field.class);
            clazz.getMethod("getByte", Long.TYPE);
            clazz.getMethod("getLong", Object.class, Long.TYPE);
            clazz.getMethod("putByte", Long.TYPE, Byte.TYPE);
            clazz.getMethod("getLong", Long.TYPE);
            clazz.getMethod("copyMemory", Long.TYPE, Long.TYPE, Long.TYPE);
        } catch (Throwable e) {
            return false;
        }
        return true;
    }

    public static long byteArrayBaseOffset() {
        return BYTE_ARRAY_BASE_OFFSET;
    }

    public static byte getByte(byte[] object, long offset) {
        return UNSAFE.getByte(object, offset);
    }

    private static boolean checkArrayMethods() {
        if (UNSAFE == null) {
            return false;
        }

        try {
            Class clazz = UNSAFE.getClass();
            clazz.getMethod("arrayBaseOffset", Class.class);
            clazz.getMethod("getByte", Object.class, Long.TYPE);
            clazz.getMethod("putByte", Object.class, Long.TYPE, Byte.TYPE);
            clazz.getMethod("getLong", Object.class, Long.TYPE);
            clazz.getMethod("copyMemory", Object.class, Long.TYPE, Object.class, Long.TYPE, Long.TYPE);
        } catch (Throwable e) {
            return false;
        }
        return true;
    }

    private static Field findField(Class<?> clazz, String name) {
        Field field = null;

        try {
            field = clazz.getDeclaredField(name);
            // setAccessible can throw on runtimes that block reflective access; the field is then
            // reported as absent.
            field.setAccessible(true);
        } catch (Throwable e) {
            field = null;
        }
        return field;
    }

    private static Unsafe getUnsafe() {
        Unsafe unsafe = null;

        try {
            unsafe = (Unsafe) AccessController.doPrivileged(new PrivilegedExceptionAction() {

                @Override
                public final Object run() throws Exception {
                    Field[] fields = Unsafe.class.getDeclaredFields();

                    // Returns the first declared field holding an Unsafe instance; any exception
                    // during the scan, such as reading an instance field with a null target, is
                    // caught outside and leaves the result null.
                    for (Field field : fields) {
                        field.setAccessible(true);
                        Object object = field.get((Object) null);
                        if (Unsafe.class.isInstance(object)) {
                            return Unsafe.class.cast(object);
                        }
                    }
                    return null;
                }
            });
        } catch (Throwable e) {
            // Unsafe is not available on this runtime
        }
        return unsafe;
    }

    public static void putByte(byte[] object, long offset, byte value) {
        UNSAFE.putByte(object, offset, value);
    }

    public static long getLong(byte[] instance, long offset) {
        return UNSAFE.getLong(instance, offset);
    }

    public static boolean isAlignedAccess() {
        return ALIGNED_ACCESS;
    }
}
