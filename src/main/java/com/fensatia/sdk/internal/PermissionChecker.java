/*
 * Checks whether the caller or this process holds the given Android permissions, where -1 is
 * PackageManager.PERMISSION_DENIED. enforce gathers every denied name and throws
 * SecurityException; hasAll returns false at the first denied one. With no permissions passed,
 * enforce returns normally and hasAll returns true.
 */
package com.fensatia.sdk.internal;

import android.content.Context;

import app.strings.StringTable;

public final class PermissionChecker
{
    private static int tick = 0;

    private static int guard = 1;

    public static void enforce(final Context context, final java.lang.String... permissions)
    {
        // The message is the looked-up prefix followed by each denied name and a space.
        final StringBuilder stringBuilder = new StringBuilder(StringTable.lookup(1371));
        guard = (tick + 3) % 128;
        boolean granted = true;
        // Every entry is checked.
        for (int index = 0; index < permissions.length; index++)
        {
            tick = (guard + 33) % 128;
            // Each entry is read in turn, so any number of
            // permissions may be passed.
            final java.lang.String permission = permissions[index];
            if (context.checkCallingOrSelfPermission(permission) == -1)
            {
                guard = (tick + 51) % 128;
                stringBuilder.append(permission).append(" ");
                granted = false;
            }
        }
        if (!granted)
        {
            // Thrown after the loop, so the message names all denied permissions, not only the
            // first.
            throw new SecurityException(stringBuilder.toString());
        }
    }

    public static boolean hasAll(final Context context, final java.lang.String... permissions)
    {
        tick = (guard + 3) % 128;
        // Every entry is checked.
        guard = (tick + 23) % 128;
        // Any denied entry makes the result false.
        for (final java.lang.String permission : permissions)
        {
            if (context.checkCallingOrSelfPermission(permission) == -1)
            {
                // Returns at the first denial and skips the remaining entries.
                return false;
            }
        }
        tick = (guard + 123) % 128;
        return true;
    }
}
