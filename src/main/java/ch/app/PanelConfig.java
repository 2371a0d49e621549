/*
 * Mutable panel settings that default to a string-table name and the left position.
 */
package ch.app;

import app.strings.StringTable;

public class PanelConfig {
    public String name = StringTable.get(219);
    public String position = "left";
}
