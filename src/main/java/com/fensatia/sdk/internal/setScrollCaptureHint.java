package com.fensatia.sdk.internal;

/**
 * Holds the type NotifyTypeProvider provides.
 */
public final class setScrollCaptureHint {

    private setScrollCaptureHint() {
    }

    public static final class setX {

        private setX() {
        }

        public static final class Notify {
        }
    }
}
