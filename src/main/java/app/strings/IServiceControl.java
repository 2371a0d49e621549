/*
 * Binder interface with four queries, implemented by ServiceBinder on top of ShieldService's
 * native methods.
 */
package app.strings;

import android.os.IInterface;

public interface IServiceControl extends IInterface {
    int getLevel();

    int getMode();

    int getVersion();

    boolean isEnabled();
}
