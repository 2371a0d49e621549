/*
 * MODE-kind bundle holding one boolean under FLAGGED_KEY; isFlagged reads it and returns false
 * when it is missing.
 */
package app.strings;

public class FlaggedBundle extends ParamBundle {
    private FlaggedBundle(boolean flagged) {
        super(ParamKind.MODE);
        this.values.put(FLAGGED_KEY, Boolean.valueOf(flagged));
    }

    public boolean isFlagged() {
        return getBoolean(FLAGGED_KEY);
    }
}
