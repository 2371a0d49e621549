package com.fensatia.sdk.internal;

/**
 * The actions ChildDrawListener and ChildFilter receive.
 */
public final class ViewActions {

    private ViewActions() {
    }

    public static final class Swipe {
    }

    public static final class LongPress {
    }

    public static final class Click {
    }
}
