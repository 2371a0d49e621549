/*
 * Bus message that carries the new application lifecycle state in appLifecycleEnum.
 */
package ch.app;

import ch.clx.map.app.AppLifecycleEnum;

import app.strings.StringTable;

/**
 * A message indicating the application lifecycle has changed.
 */
public class AppLifecycleChangedMessage extends BaseMessage {
    public static final String TAG = "AppLifecycleChangedMessage";

    public final AppLifecycleEnum appLifecycleEnum;

    public AppLifecycleChangedMessage(AppLifecycleEnum appLifecycleEnum) {
        // The message id given to the base class is read from string table entry 1590.
        super(StringTable.get(1590));

        this.appLifecycleEnum = appLifecycleEnum;
    }
}
