/*
 * Empty implementation binding the generic setX contract to setScrollCaptureHint.setX.Notify.
 */
package com.fensatia.sdk.internal;

final class NotifyTypeProvider implements accessgetValuep.setX<setScrollCaptureHint.setX.Notify> {

    public NotifyTypeProvider() {
    }
}
