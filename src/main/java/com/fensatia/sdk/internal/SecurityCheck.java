package com.fensatia.sdk.internal;

/**
 * One device check that SecurityChecker registers by its key, starts, and reads back. Callers
 * reach a check through dispatch by selector (first + second): 0 key, 1 start, 3 count, 4 state, 5 id, 7 data.
 */
public abstract class SecurityCheck {

    /**
     * Told once the check has its result.
     */
    public interface Listener {
        void onResult();
    }

    /** Selector 0: the key the check is registered and looked up under ("root", "busybox", ...). */
    public abstract String getKey();

    /** Selector 1: runs the check and tells the listener when its state is known. */
    public abstract void start(Listener listener);

    /** Selector 3: how many findings the check listed (the harmful apps a scan found; HarmfulAppsCheck reads it). */
    public abstract int getCount();

    /** Selector 4: the check's state; 1 means the check found what it looks for. */
    public abstract int getState();

    /** Selector 5: the check's id. */
    public abstract int getId();

    /** Selector 7: the data the check produced (the attestation token PlayIntegrityCheck reports), or null. */
    public abstract String getData();

    public static Object dispatch(Object[] args, int first, int second, int salt) {
        SecurityCheck check = (SecurityCheck) args[0];
        switch (first + second) {
            case 1:
                check.start((Listener) args[1]);
                return null;
            case 3:
                return check.getCount();
            case 4:
                return check.getState();
            case 5:
                return check.getId();
            case 7:
                return check.getData();
            default:
                return check.getKey();
        }
    }
}
