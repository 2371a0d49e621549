/*
 * Background image settings: a public name taken from the string table, plus an anchor and a scale
 * that start at RIGHT_BOTTOM and CROP and can only be read through getters.
 */
package ch.clx.map.design;

import app.strings.StringTable;

public class BackgroundConfig
{
    public String name = StringTable.get(1558);
    private BackgroundAnchor anchor = BackgroundAnchor.RIGHT_BOTTOM;
    private BackgroundScale scale = BackgroundScale.CROP;

    public BackgroundAnchor getAnchor()
    {
        return this.anchor;
    }

    public BackgroundScale getScale()
    {
        return this.scale;
    }
}
