/*
 * Key-value parameter bag tagged with a ParamKind. Subclasses store values under fixed int keys
 * and read them with typed getters that fall back to defaults. Keys are boxed to Integer on both
 * put and get, so an int constant finds its stored entry. A value of a different type from the one
 * the getter casts to raises ClassCastException.
 */
package app.strings;

import java.util.HashMap;
import java.util.Map;

public class ParamBundle {
    /**
     * Integer keys into values. ENABLED_FLAG, FLAGGED_KEY, READY_FLAG, CODE_VALUE and ENTRY_LIST
     * are the ones used by the subclasses shown.
     */
    public static final int ENABLED_FLAG = 769;
    public static final int ENTRY_LIST = 16640;
    public static final int CODE_VALUE = 5634;
    public static final int KEY_ALPHA = 1793;
    public static final int KEY_BRIGHTNESS = 8451;
    public static final int KEY_BOUNDS = 1537;
    public static final int KEY_CHANNEL = 1027;
    public static final int KEY_COLOR = 1028;
    public static final int KEY_COUNTER = 1794;
    public static final int KEY_DELAY = 16384;
    public static final int KEY_DENSITY = 1030;
    public static final int KEY_ENCODING = 1;
    public static final int KEY_EXPOSURE = 16897;
    public static final int KEY_FILTER = 1281;
    public static final int KEY_FOCUS = 4;
    public static final int KEY_GRAVITY = 8450;
    public static final int KEY_HUE = 8705;
    public static final int KEY_INTERVAL = 1796;
    public static final int KEY_JITTER = 12291;
    public static final int KEY_JOB = 1797;
    public static final int KEY_KIND = 3;
    public static final int KEY_LAYER = 2049;
    public static final int KEY_LEVEL = 1026;
    public static final int KEY_MARGIN = 1795;
    public static final int KEY_MODE_EXTRA = 1029;
    public static final int KEY_NAME = 1025;
    public static final int KEY_NOTE = 12289;
    public static final int KEY_OPACITY = 6146;
    public static final int KEY_ORIGIN = 5;
    public static final int KEY_PATTERN = 12290;
    public static final int FLAGGED_KEY = 513;
    public static final int KEY_RANK = 2;
    public static final int READY_FLAG = 5633;
    public static final int KEY_TIMEOUT = 17408;
    public static final int KEY_UNIT = 8707;
    public static final int KEY_VOLUME = 8706;
    public static final int KEY_WIDTH = 257;
    public static final int KEY_X_OFFSET = 1798;
    public static final int KEY_YIELD = 17153;
    public static final int KEY_ZONE = 6145;
    /**
     * Public and mutable, so callers can retag the bundle or edit the map directly.
     */
    public ParamKind kind;
    /**
     * Raw map, so any Object can be stored and types are checked only at the getters' casts.
     */
    public Map values = new HashMap();

    public ParamBundle(ParamKind kind) {
        this.kind = kind;
    }

    public ParamKind getKind() {
        return this.kind;
    }

    /**
     * Returns 0 both when the key is absent and when it maps to null, so a stored 0 reads the same
     * as a missing key.
     */
    public int getInt(int key) {
        Object obj = this.values.get(Integer.valueOf(key));
        if (obj != null) {
            return ((Integer) obj).intValue();
        }
        return 0;
    }

    /**
     * Missing or null entries yield a zero-length interned string instead of null.
     */
    public String getString(int key) {
        Object obj = this.values.get(Integer.valueOf(key));
        if (obj != null) {
            return (String) obj;
        }
        char[] b = new char[0];
        return new String(b).intern();
    }

    /**
     * Missing entries read as false, which is indistinguishable from an explicit false.
     */
    public boolean getBoolean(int key) {
        Object obj = this.values.get(Integer.valueOf(key));
        if (obj != null) {
            return ((Boolean) obj).booleanValue();
        }
        return false;
    }
}
