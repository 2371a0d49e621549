/*
 * FLAGS-kind bundle that stores one boolean under ENABLED_FLAG, which isEnabled reads back as
 * false when missing.
 */
package app.strings;

public class EnabledBundle extends ParamBundle {
    private EnabledBundle(boolean enabled) {
        super(ParamKind.FLAGS);
        this.values.put(ENABLED_FLAG, Boolean.valueOf(enabled));
    }

    public boolean isEnabled() {
        return getBoolean(ENABLED_FLAG);
    }
}
