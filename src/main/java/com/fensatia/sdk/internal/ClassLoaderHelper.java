/*
 * Resolves a class by name through the class loader of a given class, returning null instead of
 * throwing when it cannot be found.
 */
package com.fensatia.sdk.internal;

import java.security.AccessController;
import java.security.PrivilegedAction;

public final class ClassLoaderHelper {
    public static Class findClass(final Class cls, final String str) {
        try {
            ClassLoader classLoader = cls.getClassLoader();
            if (classLoader != null) {
                return classLoader.loadClass(str);
            }
            // A null loader means cls came from the bootstrap loader, so the name is resolved with
            // Class.forName inside a privileged block, where any exception also yields null.
            return (Class) AccessController.doPrivileged(new PrivilegedAction() {
                @Override
                public final Object run() {
                    try {
                        return Class.forName(str);
                    } catch (Exception unused) {
                        return null;
                    }
                }
            });
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }
}
