/*
 * STATE-kind bundle that stores a ready flag under READY_FLAG and an int code under CODE_VALUE.
 * Its getters return false and 0 when an entry is missing.
 */
package app.strings;

public class StatusBundle extends ParamBundle {
    private StatusBundle(boolean ready, int code) {
        super(ParamKind.STATE);
        this.values.put(READY_FLAG, Boolean.valueOf(ready));
        this.values.put(CODE_VALUE, Integer.valueOf(code));
    }

    public boolean isReady() {
        return getBoolean(READY_FLAG);
    }

    public int getCode() {
        return getInt(CODE_VALUE);
    }
}
